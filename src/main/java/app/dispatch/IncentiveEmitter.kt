package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Asks the view to confirm deleting the view model's current incentive.
 */
class IncentiveEmitter(private val viewModel: AddEditIncentivesViewModel) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() =
        viewModel.channel
            .emit(ShowDeleteIncentiveDialog(viewModel.selectedIncentive))

    /** The form the view model launches: its completion is passed as null. */
    constructor(viewModel: AddEditIncentivesViewModel, completion: Continuation<*>?) : this(viewModel)

    /** AddEditIncentivesViewModel.onEvent(refreshEvent): asks to confirm the delete (launched by the Java view model). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
