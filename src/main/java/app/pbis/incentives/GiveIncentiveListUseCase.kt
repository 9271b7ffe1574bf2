package app.pbis.incentives

import app.binding.safeApiCall
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.pbis.mappers.toDomain
import app.pbis.repository.IncentivesRepository
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveResponseDTO

class GiveIncentiveListUseCase(
    private val repository: IncentivesRepository,
) {
    suspend fun execute(
        id: String,
        rewardsIds: ArrayList<String>,
        studentsIds: ArrayList<String>,
    ): IncentiveResultState {
        // Same argument swap as the single give: repository order is students then rewards, unlike
        // this method's parameters.
        return when (val result = safeApiCall { repository.giveIncentiveList(id, studentsIds, rewardsIds) }) {
            is SuccessState -> IncentiveResultState.IncentiveSuccessState((result.data as GiveIncentiveResponseDTO?).toDomain())
            is ResourceErrorState -> IncentiveResultState.IncentiveFailureState(result.message)
            else -> IncentiveResultState.IncentiveFailureState()
        }
    }

    /** The same call for plain lists (the view model hands its selections over as List). */
    suspend fun execute(
        id: String,
        rewardsIds: List<String>,
        studentsIds: List<String>,
    ): IncentiveResultState = execute(id, ArrayList(rewardsIds), ArrayList(studentsIds))
}
