package incentives

/**
 * The results of GiveIncentiveUseCase2.giveIncentive (BehaviorViewModel.givePbisIncentiveUseCase) under
 * the names ClaimPointsCoroutine reads them by.
 */
typealias GiveIncentiveSuccess = app.pbis.incentives.LoadingStartEvent

typealias GiveIncentiveFailure = app.pbis.incentives.LoadingEndEvent
