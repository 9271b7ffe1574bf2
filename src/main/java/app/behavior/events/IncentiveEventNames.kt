package app.behavior.events

/**
 * The behavior events of the emit suspends by the names they use for them.
 */

/**
 * The mode that follows the student list once the whole class is selected (emitIncentivesThenDone):
 * DONE is EntireClassSelectedAction, which selectAllStudents and resetSelection emit after the list.
 */
object BroadcastMode {
    @JvmField
    val DONE: EntireClassSelectedAction = EntireClassSelectedAction.INSTANCE
}

/**
 * The state that carries the incentive to add or edit (emitStateChange): AddEditIncentive, the
 * behavior screen state (FormsUiCollectorLambda) with that incentive.
 */
typealias IncentiveSelected = AddEditIncentive
