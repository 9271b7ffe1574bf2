package app.behavior.events

import app.pbis.incentives.GiveIncentiveResultState

/**
 * The success result of GiveIncentiveUseCase.execute (BehaviorViewModel.spendPbisPointsUseCase) under
 * the name SubmitIncentivesSuspend reads it by (.data: the students' new balances).
 */
typealias IncentiveSuccess = GiveIncentiveResultState.GiveIncentiveSuccessState
