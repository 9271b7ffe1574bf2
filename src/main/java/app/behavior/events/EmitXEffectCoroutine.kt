/*
 * Sends ResetFormEvent through mutableEvents; no view model state changes.
 */
package app.behavior.events

internal suspend fun BehaviorViewModel.emitXEffect() {
    mutableEvents.emit(ResetFormEvent)
}
