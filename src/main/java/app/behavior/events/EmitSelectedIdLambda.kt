package app.behavior.events

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * [emitSelectedId] as the suspend lambda UpdateTotalsLambda launches on the view model's scope for
 * rewards. The Java caller passes a null continuation last, as for a suspend lambda.
 */
class EmitSelectedIdLambda(
    private val viewModel: BehaviorViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitSelectedId()
}
