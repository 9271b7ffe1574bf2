/*
 * Sends EmptyStateEvent through the view model's snackbar flow, suspending until emit returns.
 */
package app.chat.thread

suspend fun ThreadViewModel.emitEmptyState() {
    mutableSnackbar.emit(EmptyStateEvent)
}
