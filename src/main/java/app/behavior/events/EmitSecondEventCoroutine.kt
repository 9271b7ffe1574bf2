package app.behavior.events

/**
 * Sends CollapseExpandCardAction.INSTANCE through mutableEvents as one event.
 */
suspend fun BehaviorViewModel.emitSecondEvent() {
    mutableEvents.emit(CollapseExpandCardAction.INSTANCE)
}
