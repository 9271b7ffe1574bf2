/*
 * Posts an UpdateIncentiveValue holding selectedIncentive's current value to the view model's
 * channel. The value is read when the coroutine runs, not when it is built.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EmitIncentiveValue(private val viewModel: AddEditIncentivesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    suspend fun execute(viewModel: AddEditIncentivesViewModel) {
        viewModel.channel.emit(
            UpdateIncentiveValue(viewModel.selectedIncentive.value)
        )
    }

    /** AddEditIncentivesViewModel.onEvent(loadEvent): sends the lowered value (launched by the Java view model). */
    override suspend fun invoke(scope: CoroutineScope) = execute(viewModel)
}
