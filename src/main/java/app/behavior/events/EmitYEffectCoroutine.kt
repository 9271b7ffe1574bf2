/*
 * Sends ClearSelectionEvent through mutableEvents; no view model state changes.
 */
package app.behavior.events

internal suspend fun BehaviorViewModel.emitYEffect() {
    mutableEvents.emit(ClearSelectionEvent)
}
