package app.pbis.incentives

import app.binding.safeApiCall
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.pbis.mappers.toDomain
import app.pbis.repository.IncentivesRepository
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveResponseDTO

class GiveIncentiveUseCase(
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
            is SuccessState -> GiveIncentiveResultState.GiveIncentiveSuccessState((result.data as GiveIncentiveResponseDTO?).toDomain())

            is ResourceErrorState -> GiveIncentiveResultState.GiveIncentiveError(
                result.message
            )

            else -> GiveIncentiveResultState.GiveIncentiveError()
        }
    }

    /**
     * The same call in the form the view model makes it: its selections as plain lists, the students first
     * (submitIncentives hands over the class, the students' ids, then the rewards' ids).
     */
    suspend fun execute(
        id: String,
        studentsIds: List<String>,
        rewardsIds: List<String>,
    ): GiveIncentiveResultState = execute(id, ArrayList(rewardsIds), ArrayList(studentsIds))
}
