package app.pbis.repository

import com.branelor.pbis.provider.data.remote.models.ClassIncentivesResponseDTO
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveResponseDTO
import com.branelor.pbis.provider.data.remote.models.IncentiveDTO
import com.branelor.pbis.provider.data.remote.models.NotesResponseDTO
import retrofit2.Response

/**
 * The PBIS calls that the incentive use cases make, over the behavior API (api.ApiHolder is the
 * one the dependency graph hands them).
 */
interface IncentivesRepository {

    suspend fun getClassIncentives(classId: String): Response<ClassIncentivesResponseDTO>

    suspend fun getNotes(classId: String, studentId: String): Response<NotesResponseDTO>

    /** Gives each of the rewards to each of the students. */
    suspend fun giveIncentive(
        classId: String,
        studentsIds: List<String>,
        rewardsIds: List<String>
    ): Response<GiveIncentiveResponseDTO>

    /** Same request as giveIncentive, for a list of incentives taken away at once. */
    suspend fun giveIncentiveList(
        classId: String,
        studentsIds: List<String>,
        rewardsIds: List<String>
    ): Response<GiveIncentiveResponseDTO>

    /** Edits an incentive of the class: its title, point value and icon. */
    suspend fun editIncentive(
        classId: String,
        incentiveId: String,
        title: String,
        value: Int,
        iconUrl: String
    ): Response<IncentiveDTO>

    /** Removes one incentive given to a student, identified by its transaction id. */
    suspend fun updateIncentive(
        classId: String,
        studentUserId: String,
        transactionId: String
    ): Response<Any>
}
