package app.dispatch

import com.branelor.pbis.behavior.models.PbisIncentiveUI
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * EditIncentivesViewModel.handleEvent(ShowIncentiveList): publishes the intent's (filtered)
 * incentives as the list the screen shows (EmitIncentiveListCoroutine). The Java caller passes a
 * null continuation last, as for a suspend lambda.
 */
class ShowIncentiveListCoroutine(
    private val viewModel: EditIncentivesViewModel,
    private val intent: ViewIntent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        EmitIncentiveListCoroutine().execute(viewModel, (intent as ShowIncentiveList).incentives as List<PbisIncentiveUI?>)
    }
}
