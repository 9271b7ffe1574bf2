package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EmitDefaultEvent(private val viewModel: AddEditIncentivesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Emits only HideLoading, whatever state preceded it.
     */
    suspend fun execute(viewModel: AddEditIncentivesViewModel) {
        viewModel.channel.emit(HideLoading.instance)
    }

    /** AddEditIncentivesViewModel.onEvent(backEvent): hides the loading view (launched by the Java view model). */
    override suspend fun invoke(scope: CoroutineScope) = execute(viewModel)
}
