/*
 * Sends the GiveIncentivesAction singleton through mutableEvents; no view model state changes.
 */
package app.behavior.events

internal suspend fun BehaviorViewModel.emitTEffect() {
    mutableEvents.emit(GiveIncentivesAction.INSTANCE)
}
