package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * RefreshRewardsSuspendLambda's step on the view model's scope: loads the class's incentives again
 * (LoadIncentivesCoroutine's body), which brings the list and the screen's state (loading, then
 * ready) up to date. The Java caller passes a null continuation last, as for a suspend lambda.
 */
class FlowStateSyncCoroutine(
    private val viewModel: EditIncentivesViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadIncentivesCoroutine(viewModel, null).invoke(scope)
    }
}
