package app.behavior.events

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine bodies the behavior screens launch on BehaviorViewModel's scope. Each is built
 * with the view model and a completion the callers pass as null.
 */

/** Loads the class's students again (refreshStudents). */
class RefreshStudentsCoroutine(
    private val viewModel: BehaviorViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshStudents()
}

/** Gives the selected incentives to the selected students (claimPoints). */
class ClaimPointsCoroutine(
    private val viewModel: BehaviorViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.claimPoints()
}

/** Takes the selected incentives' points away from the selected students (takeAwayPoints). */
class TakeAwayPointsLambda(
    private val viewModel: BehaviorViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.takeAwayPoints()
}

/** Spends the selected students' points on the selected rewards (submitIncentives). */
class SubmitIncentivesLambda(
    private val viewModel: BehaviorViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitIncentives()
}
