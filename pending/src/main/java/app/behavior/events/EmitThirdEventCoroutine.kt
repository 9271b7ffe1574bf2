/*
 * Sends DocumentsViewModel through mutableEvents as one event.
 */
package app.behavior.events

suspend fun BehaviorViewModel.emitThirdEvent() {
    mutableEvents.emit(DocumentsViewModel)
}
