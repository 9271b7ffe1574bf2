/*
 * Creates an incentive for a class by copying CreateIncentiveParams into a request DTO and
 * reporting the outcome as an IncentiveEventAction.
 */
package app.pbis.incentives

import api.ApiHolder
import app.featureflags.SuccessState
import com.branelor.pbis.provider.data.remote.models.CreateIncentiveRequestDTO
import model.CreateIncentiveParams
import app.binding.safeApiCall

class CreateIncentiveUseCase(
    val repository: ApiHolder
) {
    suspend fun createIncentive(classId: String, request: CreateIncentiveParams): IncentiveEventAction {
        val requestDTO = CreateIncentiveRequestDTO(
            classId,
            request.name,
            request.points,
            request.type,
            request.iconId
        )
        // Only a SuccessState yields IncentiveGrantedEvent, and its payload is ignored; every
        // other state becomes CreateIncentiveFailedEvent.
        return if (safeApiCall { repository.api.createIncentive(classId, requestDTO) } is SuccessState) {
            IncentiveGrantedEvent()
        } else {
            CreateIncentiveFailedEvent()
        }
    }
}
