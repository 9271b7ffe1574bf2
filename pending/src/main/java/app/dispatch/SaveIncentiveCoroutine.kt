package app.dispatch

import app.pbis.incentives.CreateIncentiveFailure
import app.pbis.incentives.CreateIncentiveSuccess
import app.pbis.requests.CreateIncentiveParams
import com.branelor.pbis.behavior.models.PbisIncentiveUI

class SaveIncentiveCoroutine {

    /**
     * Creates the incentive under the current class id and reports the outcome on the channel.
     */
    suspend fun execute(viewModel: AddEditIncentivesViewModel, incentive: PbisIncentiveUI) {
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
        // Any result that is neither success nor failure emits nothing.
        if (result is CreateIncentiveSuccess)
            viewModel.channel.emit(ShowSuccessMessage(R.string.success_incentive_created))
        else if (result is CreateIncentiveFailure)
            viewModel.channel.emit(ShowErrorMessage(R.string.error_incentive_created))
    }
}
