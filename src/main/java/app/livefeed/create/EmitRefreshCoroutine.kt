package app.livefeed.create

// Coroutine continuation for emitting attachments pending events
suspend fun EmitRefreshCoroutine(viewModel: CreatePostViewModel) {
    // Emits the shared side-effect object as a refresh signal.
    viewModel.attachmentsPending.emit(LiveFeedCreateSideEffect)
}
