package app.behavior.events

/**
 * Emits AddEditIncentive for an IncentiveSelected state; any other state fails the cast.
 */
suspend fun BehaviorViewModel.emitStateChange(state: FormsUiCollectorLambda) {
    mutableEvents.emit(AddEditIncentive((state as IncentiveSelected).incentive))
}
