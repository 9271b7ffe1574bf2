/*
 * Sends a name and description update through safeApiCall and reduces the outcome to a bare
 * success or failure.
 */
package app.pbis.incentives

import app.binding.safeApiCall
import app.featureflags.SuccessState
import app.pbis.repository.IncentivesRepository

internal class UpdateIncentiveUseCase(
    val repository: IncentivesRepository,
) {
    suspend fun execute(
        id: String,
        description: String,
        name: String,
    ): PbisResult {
        val result = safeApiCall { repository.updateIncentive(id, description, name) }

        // Any non-success state, error or otherwise, becomes Failure with its details dropped.
        return if (result is SuccessState) {
            PbisResult.Success
        } else {
            PbisResult.Failure
        }
    }
}
