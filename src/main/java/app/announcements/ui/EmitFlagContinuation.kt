/*
 * Emits a PostEditAction for the post of the event, which is cast to PostHolder.
 */
package app.announcements.ui

suspend inline fun StreamViewModel.emitFlag(actionEvent: Any?) {
    actionEvents.emit(PostEditAction((actionEvent as PostHolder).getPost()))
}
