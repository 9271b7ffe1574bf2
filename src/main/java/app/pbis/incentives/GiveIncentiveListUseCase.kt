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

    /**
     * The same call in the form the view model makes it: its selections as plain lists, the students first
     * (takeAwayPoints hands over the class, the students' ids, then the incentives' ids).
     */
    suspend fun execute(
        id: String,
        studentsIds: List<String>,
        rewardsIds: List<String>,
    ): IncentiveResultState = execute(id, ArrayList(rewardsIds), ArrayList(studentsIds))
}
