package app.livefeed.create

// Coroutine continuation for emitting attachments pending events
suspend fun EmitResetCoroutine(viewModel: CreatePostViewModel) {
    // Resets pending attachments to the initial state.
    viewModel.attachmentsPending.emit(LiveFeedCreateInitialState)
}
