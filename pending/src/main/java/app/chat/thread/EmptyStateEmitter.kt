package app.chat.thread

suspend fun ChatViewModel.emitEmptyState() {
    // Suspends while the snackbar flow cannot accept the event.
    mutableSnackbar.emit(EmptyStateEvent)
}
