package app.behavior.events

/**
 * Sends CancelSearchAction.INSTANCE through mutableEvents as one event.
 */
suspend fun BehaviorViewModel.emitFourthEvent() {
    mutableEvents.emit(CancelSearchAction.INSTANCE)
}
