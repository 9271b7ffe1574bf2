package app.behavior.events

/**
 * Emits the given count as a points total.
 */
internal suspend fun BehaviorViewModel.emitCount(count: Int) {
    // The count is passed through as is, with no range check.
    mutableEvents.emit(ShowPointsTotal(count))
}
