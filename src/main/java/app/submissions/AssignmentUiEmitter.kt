/*
 * Turns values from repository flows into UI models that it posts on the view model. With kind 0,
 * which fetchSubmissions uses, a successful UiState is mapped to a submission list and posted to
 * listOfSubmissions. With any other kind, an Assignment is built into an AssignmentUI, with its
 * teacher, attachments, formatted dates and statistics, and posted to assignmentData. The
 * collector keeps no state between values, so each emit is handled on its own.
 */
package app.submissions

import androidx.lifecycle.y0_2
import app.data.models.Assignment
import app.data.models.SubmissionsList
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.data.models.Attachment2
import app.ui.attachments.AttachmentUiMapper
import com.branelor.thrillshare.submissions.list.models.AssignmentUI
import com.branelor.thrillshare.submissions.list.models.StatisticsUI
import com.branelor.thrillshare.submissions.list.models.TeacherUI
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * Kind 0 collects submission list states, any other kind collects assignment details.
 */
class AssignmentUiEmitter(
    private val viewModel: SubmissionViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * A value of the wrong type for the kind throws ClassCastException at the first cast, and the
     * exception propagates out of collect.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as UiState
                if (state !is ResourceErrorState && state !is SuccessState) {
                    state.data as SubmissionsList?
                }
                // Only a SuccessState posts anything. Its data must be a non-null SubmissionsList,
                // and error or loading states leave listOfSubmissions unchanged.
                if (state is SuccessState) {
                    val submissionsList = state.data as SubmissionsList
                    viewModel.listOfSubmissions.postValue(
                        viewModel.mapper.toSubmissionList(submissionsList).submissions as List<com.branelor.thrillshare.submissions.list.models.SubmissionUI>
                    )
                }
                if (state is ResourceErrorState) {
                    state.data as SubmissionsList?
                }
            }

            else -> {
                // For the non-zero kind, every value must be a non-null Assignment.
                val assignment = value as Assignment
                val mapper = viewModel.mapper
                val context = viewModel.context
                val dueDateLabel = context.getString(2132017537)
                val createdAtLabel = context.getString(2132017466)

                val teacher = assignment.teacher
                // The display name joins first and last names with one space, so "Ana" and "Li"
                // give "Ana Li".
                val teacherUi = TeacherUI(teacher.id, teacher.firstName + " " + teacher.lastName, teacher.avatarUrl)

                val attachments = mapper.toFileUIs(assignment.attachments as List<Attachment2>)
                val linkAttachments = assignment.links.map { link -> AttachmentUiMapper.fromLinkUrl(link as String) }
                // Link attachments come before file attachments. For example, two links and one
                // file give [link1, link2, file].
                val allAttachments = linkAttachments + attachments

                val dueDate = assignment.dueDate
                val formattedDueDate = y0_2.K(3, dueDate, false)
                val dueTime = y0_2.M(dueDate)
                val createdAt = assignment.createdAt
                val formattedCreatedAt = y0_2.z(createdAt, y0_2.O().shortDayMonthYearPattern, false, 4)
                val englishCreatedAt = y0_2.G(createdAt, y0_2.O().timeAmPmPattern, true, Locale.ENGLISH)

                val statistics = assignment.statistics
                // When statistics is null, all three counts become empty strings.
                val statisticsUi = StatisticsUI(
                    statistics?.reviewedSubmissions ?: "",
                    statistics?.turnedInSubmissions ?: "",
                    statistics?.totalSubmissions ?: ""
                )
                // For example, 3 reviewed out of 10 total gives "3 / 10".
                val gradedOfTotal = "${statistics.reviewedSubmissions} / ${statistics.totalSubmissions}"

                val assignmentUi = AssignmentUI(
                    assignment.id, assignment.classId, teacherUi, assignment.districtId, assignment.title,
                    assignment.instructions, assignment.studentsIds as List<String>, allAttachments, assignment.links as List<String>,
                    assignment.state, assignment.maxPoints, assignment.assignmentType, assignment.assignMode, dueDateLabel,
                    formattedDueDate, dueDate, dueTime, assignment.scheduledAt, createdAtLabel, formattedCreatedAt,
                    englishCreatedAt, assignment.updatedAt, statisticsUi, gradedOfTotal,
                    assignment.fileRequired,
                    gradeRequired = assignment.gradeRequired,
                    googleClassroomId = assignment.googleClassroomId, alternateLink = assignment.alternateLink
                )

                // Links outside Google Drive take their file name from the URL
                val updatedAttachments = assignmentUi.attachments.map { attachment ->
                    var fileName = attachment.fileName
                    // The test looks at the attachment's current file name, not its URL. A Drive
                    // link keeps its name, and any other link is renamed to what fileNameFromUrl
                    // returns for its URL.
                    if (attachment.isLink && !fileName.startsWith("https://drive.google.com")) {
                        fileName = fileNameFromUrl(attachment.url)
                    }
                    attachment.copy(fileName = fileName)
                }
                // Only the copy with the adjusted attachment names is posted, so observers never
                // see the names as they were first mapped.
                viewModel.assignmentData.postValue(assignmentUi.copy(attachments = updatedAttachments))
            }
        }
    }
}
