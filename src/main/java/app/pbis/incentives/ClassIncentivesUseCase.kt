/*
 * Fetches a class's reward incentives through safeApiCall and turns the outcome into a
 * ClassIncentivesState: a success holding domain incentives, or a failure that carries the error
 * message when one exists.
 */
package app.pbis.incentives

import app.binding.safeApiCall
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.pbis.mappers.toDomainList
import app.pbis.repository.IncentivesRepository
import com.branelor.pbis.provider.data.remote.models.ClassIncentivesResponseDTO

internal class ClassIncentivesUseCase(
    private val repository: IncentivesRepository,
) {
    suspend fun execute(id: String): ClassIncentivesState {
        return when (val result = safeApiCall { repository.getClassIncentives(id) }) {
            is SuccessState -> {
                // A null body or missing rewardIncentives gives an empty success list rather than
                // a failure.
                ClassIncentivesSuccess((result.data as ClassIncentivesResponseDTO?)?.rewardIncentives?.toDomainList() ?: listOf())
            }

            is ResourceErrorState -> {
                ClassIncentivesFailure(result.message)
            }

            else -> ClassIncentivesFailure()
        }
    }
}
