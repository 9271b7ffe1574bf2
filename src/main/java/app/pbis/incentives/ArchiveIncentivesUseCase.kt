/*
 * Archives several incentives of one class through the API and reduces the call's outcome to a
 * two-valued ArchiveResult.
 */
package app.pbis.incentives

import api.ApiHolder
import app.featureflags.SuccessState
import com.branelor.pbis.provider.data.remote.models.ArchiveIncentivesRequestDTO
import app.binding.safeApiCall

class ArchiveIncentivesUseCase(
    val repository: ApiHolder
) {
    suspend fun archiveIncentives(classId: String, incentiveIds: List<String>): ArchiveResult {
        // classId goes both as an argument and inside the request body; any state except
        // SuccessState counts as FAILURE.
        return when (safeApiCall { repository.api.archiveIncentives(classId, ArchiveIncentivesRequestDTO(classId, incentiveIds)) }) {
            is SuccessState -> ArchiveResult.SUCCESS
            else -> ArchiveResult.FAILURE
        }
    }
}
