/*
 * Fetches a school's students, passing the optional grade, limit, query and cursor straight to the
 * API, and maps them into StudentItem values inside a PbisStudentsEvent. A ResourceErrorState
 * becomes a failure that carries its message, and any other state gives a failure without one.
 */
package app.pbis.incentives

import api.ApiHolder
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import com.branelor.pbis.provider.data.remote.models.PbisStudentsResponseDTO
import model.StudentItem
import app.binding.safeApiCall

class PbisStudentsUseCase(
    val repository: ApiHolder
) {
    suspend fun fetchPbisStudents(
        schoolId: String,
        gradeId: String?,
        limit: Int?,
        query: String?,
        cursor: String?
    ): PbisStudentsEvent {
        // The nullable filters are forwarded unchanged; this method adds no defaults.
        return when (val result = safeApiCall { repository.api.getStudents(schoolId, gradeId, limit, query, cursor) }) {
            is SuccessState -> {
                // Null fields become empty strings and balance becomes 0. Incentives are always
                // left empty here, unlike fetchStudentIncentives, which fills them.
                val students = (result.data as PbisStudentsResponseDTO?)?.students?.map {
                    StudentItem(
                        firstName = it.firstName.orEmpty(),
                        lastName = it.lastName.orEmpty(),
                        email = it.email.orEmpty(),
                        avatarUrl = it.avatarUrl.orEmpty(),
                        userId = it.userId.orEmpty(),
                        balance = it.balance ?: 0,
                        incentives = emptyList()
                    )
                }.orEmpty()
                PbisStudentsLoadedEvent(students = students)
            }
            is ResourceErrorState -> PbisStudentsFailedEvent(result.message)
            else -> PbisStudentsFailedEvent()
        }
    }
}
