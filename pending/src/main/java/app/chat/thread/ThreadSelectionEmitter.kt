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
