package app.behavior.events

/**
 * Emits whether any incentive is selected.
 */
internal suspend fun BehaviorViewModel.emitAnySelected() {
    // An empty incentive list yields false.
    val anySelected = incentivesState.value.any { it.isSelected }
    mutableEvents.emit(SubmitEnabledEvent(anySelected))
}
