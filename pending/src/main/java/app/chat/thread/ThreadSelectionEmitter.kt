package app.chat.thread

private suspend fun emitThreadSelection(
    viewModel: ThreadViewModel,
    event: ChatUiEvent
) {
    // The cast throws ClassCastException unless the event is a MessageRetried.
    val e = event as ChatUiEvent.MessageRetried
    val message = e.message
    viewModel.eventChannel.emit(ThreadEvent.MessageDetailsRequested(message))
}
