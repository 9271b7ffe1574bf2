package app.chat.thread

private suspend fun emitThreadSelection(
    viewModel: ThreadViewModel,
    event: ChatUiEvent
) {
    // The cast throws ClassCastException unless the event is a MessageRetried.
    val e = event as MessageRetried
    val message = e.message
    viewModel.eventChannel.emit(MessageDetailsRequested(message))
}

/**
 * A tapped message (the MessageRetried event) opens its details.
 */
suspend fun retryMessage(viewModel: ThreadViewModel, event: MessageRetried) = emitThreadSelection(viewModel, event)
