package app.behavior.events

/**
 * Emits the selected id as a points total.
 */
internal suspend fun BehaviorViewModel.emitSelectedId() {
    // selectedId is sent in the points-total slot, not a count.
    mutableEvents.emit(ShowPointsTotal(selectedId))
}
