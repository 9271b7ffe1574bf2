/*
 * Fetches one assignment through FetchAssignmentPairRoutine wrapped in safeApiCall, then reads the
 * data of the resulting UiState as an AssignmentDTO. That DTO is turned into an Assignment model,
 * with defaults filling any missing fields, and the model is emitted once to the given collector.
 */
package app.scores.flow

import com.branelor.thrillshare.assignments.provider.data.models.AssignmentDTO
import kotlinx.coroutines.flow.FlowCollector
import app.assignments.mapping.AssignmentMapper
import app.data.models.Assignment
import app.data.models.Teacher
import app.common.util.TextBindingAdapters
import repository.StreamRepository

/**
 * Holds only the repository and two ids, so each mapAssignment call does a new remote fetch.
 */
class MapAssignmentDtoFlow(
    private val repository: StreamRepository,
    private val id: String,
    private val type: String,
) {
    /**
     * Runs a [FetchAssignmentPairRoutine] through a safe API call, maps the returned
     * [AssignmentDTO] (or an empty one) to an [Assignment] model and emits it.
     */
    suspend fun mapAssignment(flow: FlowCollector<Any?>) {
        // id and type are passed to the routine as its groupId and studentId.
        val input = TextBindingAdapters.safeApiCall(FetchAssignmentPairRoutine(repository, id, type)::invoke)
        // The cast to UiState throws if safeApiCall returns anything else; when data is null an
        // empty AssignmentDTO is used, so an Assignment of defaults is still emitted.
        val assignment = ((input as app.featureflags.UiState).data ?: AssignmentDTO()) as AssignmentDTO
        // Null strings become "", null lists become empty, maxPoints becomes 0 and fileRequired
        // becomes false; for example, translated name "" with title "Quiz" gives "Quiz".
        flow.emit(
            Assignment(
                assignment.id ?: "",
                assignment.classId ?: "",
                Teacher(
                    assignment.teacher?.id ?: "",
                    assignment.teacher?.firstName ?: "",
                    assignment.teacher?.lastName ?: "",
                    assignment.teacher?.avatarUrl ?: ""
                ),
                assignment.districtId ?: "",
                // A non-empty translated text wins over the original one.
                assignment.translatedContentDTO?.run { if (name.isNullOrEmpty()) assignment.title ?: "" else name } ?: assignment.title ?: "",
                assignment.translatedContentDTO?.run { if (instructions.isNullOrEmpty()) assignment.instructions ?: "" else instructions } ?: assignment.instructions ?: "",
                assignment.studentsIds ?: arrayListOf<String>(),
                AssignmentMapper.toAttachmentModels(assignment.attachments),
                assignment.links ?: arrayListOf<String>(),
                assignment.state ?: "",
                assignment.maxPoints ?: 0,
                assignment.assignmentType ?: "",
                assignment.assignMode ?: "",
                assignment.dueDate ?: "",
                assignment.scheduledAt ?: "",
                assignment.createdAt ?: "",
                assignment.updatedAt ?: "",
                AssignmentMapper.toStatisticsModel(assignment.statistics),
                assignment.fileRequired ?: false,
                (assignment.assignmentType ?: "") == "ASSIGNMENT_TYPE_GRADED",
                assignment.googleClassroomId ?: "",
                assignment.translatedContentDTO,
                assignment.alternateLink ?: ""
            )
        )
    }
}
