/*
 * Archives one incentive under the class selected when the coroutine runs, then posts a success or
 * error message to the view model's channel. invoke runs execute with the view model and incentive
 * captured by the constructor.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.pbis.incentives.ArchiveStatus
import com.branelor.pbis.behavior.models.PbisIncentiveUI

class CheckIncentiveCoroutine(private val viewModel: AddEditIncentivesViewModel, private val incentive: PbisIncentiveUI, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    suspend fun execute(viewModel: AddEditIncentivesViewModel, incentive: PbisIncentiveUI) {
        // The incentive id goes in as a one-element list.
        val result = viewModel.archiveIncentiveUseCase
            .archiveIncentives(
                viewModel.classesRepository.selectedClassFlow.value.id,
                listOf(incentive.id)
            )
        // Any status other than SUCCESS or FAILURE leaves the channel untouched.
        if (result == ArchiveStatus.SUCCESS)
            viewModel.channel.emit(ShowSuccessMessage(R.string.success_incentive_deleted))
        else if (result == ArchiveStatus.FAILURE)
            viewModel.channel.emit(ShowErrorMessage(R.string.error_incentive_deleted))
    }

    /** AddEditIncentivesViewModel.onEvent(CloseScreen): archives the selected incentive (launched by the Java view model). */
    override suspend fun invoke(scope: CoroutineScope) = execute(viewModel, incentive)
}
