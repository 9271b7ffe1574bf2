/*
 * Sends FormResponseListComponent through mutableEvents; no view model state changes.
 */
package app.behavior.events

internal suspend fun BehaviorViewModel.emitZEffect() {
    mutableEvents.emit(FormResponseListComponent)
}
