/*
 * Fetches one student's record and rewards for a school and builds a single StudentItem in a
 * StudentIncentivesLoadedEvent. A ResourceErrorState gives a failure event with its message, and
 * any other state gives one with an empty message.
 */
package app.pbis.incentives

import api.ApiHolder
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import com.branelor.pbis.provider.data.remote.models.StudentIncentivesResponseDTO
import mapper.toIncentives
import model.StudentItem
import app.binding.safeApiCall

class StudentIncentivesUseCase(
    val repository: ApiHolder
) {
    suspend fun fetchStudentIncentives(schoolId: String, studentId: String): StudentIncentivesEvent {
        return when (val result = safeApiCall { repository.api.getStudentIncentives(schoolId, studentId) }) {
            is SuccessState -> {
                // A null payload or student still yields a loaded event. For example, a success
                // with no body produces a StudentItem whose text fields are all empty, whose
                // balance is 0 and whose incentives list is empty.
                val dto = result.data as StudentIncentivesResponseDTO?
                StudentIncentivesLoadedEvent(
                    student = StudentItem(
                        firstName = dto?.student?.firstName.orEmpty(),
                        lastName = dto?.student?.lastName.orEmpty(),
                        email = dto?.student?.email.orEmpty(),
                        avatarUrl = dto?.student?.avatarUrl.orEmpty(),
                        userId = dto?.student?.userId.orEmpty(),
                        balance = dto?.student?.balance ?: 0,
                        incentives = dto?.rewards?.toIncentives().orEmpty()
                    )
                )
            }
            is ResourceErrorState -> StudentIncentivesFailedEvent(result.message)
            else -> StudentIncentivesFailedEvent("")
        }
    }
}
