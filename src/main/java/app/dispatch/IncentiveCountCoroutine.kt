package app.dispatch

import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * EditIncentivesViewModel.handleEvent(ShowIncentiveAndType), launched after the incentive was
 * added to or removed from the selection: sends the new count of selected incentives for the type
 * (IncentiveCountEmitter). The Java caller passes a null continuation last, as for a suspend lambda.
 */
class IncentiveCountCoroutine(
    private val viewModel: EditIncentivesViewModel,
    private val incentive: PbisIncentiveUI,
    private val incentiveType: IncentiveType,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        IncentiveCountEmitter(viewModel, incentiveType)()
    }
}
