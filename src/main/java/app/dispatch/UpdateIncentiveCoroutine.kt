/*
 * Saves edits to an existing incentive under the class selected when the coroutine runs, then
 * posts a success or error message to the view model's channel. invoke runs execute with the
 * captured view model and incentive.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.pbis.incentives.EditIncentiveFailure
import app.pbis.incentives.EditIncentiveSuccess
import com.branelor.pbis.behavior.models.PbisIncentiveUI

class UpdateIncentiveCoroutine(private val viewModel: AddEditIncentivesViewModel, private val incentive: PbisIncentiveUI, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    suspend fun execute(viewModel: AddEditIncentivesViewModel, incentive: PbisIncentiveUI) {
        // Unlike the create path, the icon is passed with any .png suffix intact, and value comes
        // before name.
        val result = viewModel.editIncentiveUseCase
            .execute(
                viewModel.classesRepository.selectedClassFlow.value.id,
                incentive.id,
                incentive.value,
                incentive.name,
                incentive.icon
            )
        // A result that is neither EditIncentiveSuccess nor EditIncentiveFailure emits nothing.
        if (result is EditIncentiveSuccess)
            viewModel.channel.emit(ShowSuccessMessage(R.string.success_incentive_updated))
        else if (result is EditIncentiveFailure)
            viewModel.channel.emit(ShowErrorMessage(R.string.error_incentive_updated))
    }

    /** AddEditIncentivesViewModel.onEvent(ShowEditIncentive): saves the edited incentive (launched by the Java view model). */
    override suspend fun invoke(scope: CoroutineScope) = execute(viewModel, incentive)
}
