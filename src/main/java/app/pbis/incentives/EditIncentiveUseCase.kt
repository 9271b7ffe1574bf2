/*
 * Sends an incentive edit through safeApiCall and maps the outcome to a success with the returned
 * data, or a failure carrying any data and message.
 */
package app.pbis.incentives

import app.binding.safeApiCall
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.pbis.repository.IncentivesRepository

internal class EditIncentiveUseCase(
    private val repository: IncentivesRepository,
) {
    suspend fun execute(
        id: String,
        description: String,
        points: Int,
        name: String,
        reason: String,
    ): EditIncentiveResultState {
        // The repository takes name before points, unlike this method's parameters, so the
        // arguments are reordered here.
        val result = safeApiCall { repository.editIncentive(id, description, name, points, reason) }

        return when (result) {
            is SuccessState -> EditSuccessState(result.data)

            is ResourceErrorState -> EditFailureState(
                result.data,
                result.message
            )

            else -> EditFailureState(null)
        }
    }
}
