/*
 * Sends FormResponseListCollectorLambda through mutableEvents; no view model state changes.
 */
package app.behavior.events

internal suspend fun BehaviorViewModel.emitVEffect() {
    mutableEvents.emit(FormResponseListCollectorLambda)
}
