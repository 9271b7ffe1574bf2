package app.dispatch

import com.branelor.pbis.behavior.models.PbisIncentiveUI
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * AddEditIncentivesViewModel.loadIncentive for an incentive with an empty id: opens the form in add
 * mode (the state AddIncentive, which IncentiveFormStateHandler shows). The Java caller passes a null
 * continuation last, as for a suspend lambda.
 */
class AddIncentiveCoroutine(
    private val viewModel: AddEditIncentivesViewModel,
    private val incentive: PbisIncentiveUI,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.output.emit(AddIncentive(incentive))
    }
}
