/*
 * Creates an incentive under the class selected when the coroutine runs, then posts a success or
 * error message to the view model's channel. invoke runs execute with the captured view model and
 * incentive, and the use case's result is matched by its type rather than by a status value.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.pbis.incentives.CreateIncentiveFailure
import app.pbis.incentives.CreateIncentiveSuccess
import app.pbis.requests.CreateIncentiveParams
import com.branelor.pbis.behavior.models.PbisIncentiveUI

class SaveIncentiveCoroutine(private val viewModel: AddEditIncentivesViewModel, private val incentive: PbisIncentiveUI, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    suspend fun execute(viewModel: AddEditIncentivesViewModel, incentive: PbisIncentiveUI) {
        // The type enum's name is sent as text, and a trailing .png is stripped from the icon, so
        // "star.png" becomes "star" while "star" passes unchanged.
        val result = viewModel.createIncentiveUseCase
            .createIncentive(
                viewModel.classesRepository.selectedClassFlow.value.id,
                CreateIncentiveParams(
                    incentive.id,
                    incentive.name,
                    incentive.value,
                    incentive.type.name,
                    incentive.icon.removeSuffix(".png"),
                    incentive.createdAt
                )
            )
        if (result is CreateIncentiveSuccess)
            viewModel.channel.emit(ShowSuccessMessage(R.string.success_incentive_created))
        else if (result is CreateIncentiveFailure)
            viewModel.channel.emit(ShowErrorMessage(R.string.error_incentive_created))
    }

    /** AddEditIncentivesViewModel.onEvent(EditIncentiveAction): creates the incentive (launched by the Java view model). */
    override suspend fun invoke(scope: CoroutineScope) = execute(viewModel, incentive)
}
