/*
 * Fetches one class's incentives and turns the response into an IncentiveSummaryEvent. A success
 * is split into positive, negative and reward lists, and a ResourceErrorState becomes a failure
 * event that carries its message.
 */
package app.pbis.incentives

import api.ApiHolder
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import com.branelor.pbis.provider.data.remote.models.ClassIncentivesResponseDTO
import mapper.toIncentives
import app.binding.safeApiCall

class ClassIncentivesUseCase2(
    val repository: ApiHolder
) {
    suspend fun fetchClassIncentives(classId: String): IncentiveSummaryEvent {
        return when (val result = safeApiCall { repository.api.getClassIncentives(classId) }) {
            is SuccessState -> {
                // The cast allows a null payload; then each safe call hands null to toIncentives
                // instead of failing.
                val dto = result.data as ClassIncentivesResponseDTO?
                IncentiveSummaryLoadedEvent(
                    dto?.positiveIncentives.toIncentives(),
                    dto?.negativeIncentives.toIncentives(),
                    dto?.rewardIncentives.toIncentives()
                )
            }
            is ResourceErrorState -> IncentiveSummaryFailedEvent(result.message)
            else -> IncentiveSummaryFailedEvent()
        }
    }
}
