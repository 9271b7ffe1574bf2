package app.pbis.incentives

import app.common.util.TextBindingAdapters.Companion.safeApiCall
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.pbis.mappers.toDomain
import app.pbis.repository.IncentivesRepository

internal class GiveIncentiveUseCase(
    private val repository: IncentivesRepository,
) {
    suspend fun execute(
        id: String,
        rewardsIds: ArrayList<String>,
        studentsIds: ArrayList<String>,
    ): GiveIncentiveResultState {

        // The repository takes students before rewards, the reverse of this method's parameter
        // order, so the lists are swapped here deliberately.
        val result = safeApiCall { repository.giveIncentive(id, studentsIds, rewardsIds) }
        return when (result) {
            is SuccessState -> GiveIncentiveResultState.GiveIncentiveSuccessState(result.data.toDomain())

            is ResourceErrorState -> GiveIncentiveResultState.GiveIncentiveError(
                result.message
            )

            else -> GiveIncentiveResultState.GiveIncentiveError()
        }
    }
}
