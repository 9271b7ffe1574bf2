package app.chat.thread

private suspend fun emitThreadId(
    viewModel: ThreadViewModel
) {
    val threadUI = viewModel.selectedThread.value
    // With no selected thread, an empty id is emitted rather than skipping navigation.
    val threadId = threadUI?.id ?: ""
    viewModel.eventChannel.emit(NavigateToAttachmentsForThread(threadId))
}
