package app.behavior.events

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * [emitCurrentIncentives] as the suspend lambda BehaviorFragmentCallback.refreshData launches on the
 * view model's scope. The Java caller passes a null continuation last, as for a suspend lambda.
 */
class EmitCurrentIncentivesSuspend(
    private val viewModel: BehaviorViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitCurrentIncentives()
}
