/*
 * Emits a PostDeleteAction for the post of the event, which is cast to StreamRefreshEvent.
 */
package app.announcements.ui

suspend inline fun StreamViewModel.emitState(actionEvent: Any?) {
    actionEvents.emit(PostDeleteAction((actionEvent as StreamRefreshEvent).getPost()))
}
