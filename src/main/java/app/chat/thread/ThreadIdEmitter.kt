/*
 * Asks, through the view model's event channel, to open the selected thread's attachments.
 */
package app.chat.thread

private suspend fun emitThreadId(
    viewModel: ThreadViewModel
) {
    val threadUI = viewModel.selectedThread.value
    // No selected thread sends an empty id.
    val threadId = threadUI?.id ?: ""
    viewModel.eventChannel.emit(NavigateToAttachmentsForThread(threadId))
}

/**
 * Opens the attachments of the selected thread.
 */
suspend fun openAttachments(viewModel: ThreadViewModel) = emitThreadId(viewModel)
