/*
 * Turns each page of the stream into list items. buildCall opens a StreamFlow for a page and
 * domain, passing along the stored token and mockBox. extractData maps every message in the
 * response, in order, to an AssignmentItem or an AssessmentItem. extractNextPageToken tells the
 * base class whether another page follows.
 */
package app.assignments.mapper

import kotlinx.coroutines.flow.Flow
import Ub.c_2
import androidx.lifecycle.y0_2
import app.data.models.StreamAssessment
import app.data.models.StreamAssignment
import domain.StreamResponse
import items.AssessmentItem
import items.AssignmentItem
import items.QuizState
import items.StatsItem
import items.StreamItem
import items.SubmissionItem
import items.SubmissionStatus
import items.TeacherItem
import mapper.StreamMapper
import paging.BasePagingSource
import repository.AssignmentsRepository
import resources.ResourceItem
import streams.StreamFlow
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no mutable state; the repository, mapper, token and mockBox are fixed at construction and
 * reused for every page request.
 */
class AssignmentPagingSource(
    private val repository: AssignmentsRepository,
    private val mapper: StreamMapper,
    private val token: String?,
    private val mockBox: String?
) : BasePagingSource() {

    override val canReload: Boolean = true

    override fun buildCall(page: Int, domain: String?): Flow<StreamResponse> {
        // A new StreamFlow is built on each call, so the page number and domain passed in decide
        // which page the flow requests.
        return StreamFlow(repository, domain, page, token, mockBox).flow
    }

    override fun extractData(data: StreamResponse): ArrayList<StreamItem> {
        // mapTo keeps the order of the response's messages. Any message that is neither a
        // StreamAssignment nor a StreamAssessment throws NotImplementedError, which fails the
        // whole page rather than skipping that entry.
        return data.messages.mapTo(ArrayList()) { entry ->
            when (val message = entry.message) {
                is StreamAssignment -> AssignmentItem(
                    assignmentId = message.id,
                    teacher = TeacherItem(
                        teacherId = message.teacher.teacherId,
                        displayName = message.teacher.displayName,
                        alternateName = message.teacher.alternateName,
                        profilePicUrl = message.teacher.profilePicUrl
                    ),
                    schoolName = "${y0_2.K(3, message.timestamp, false)} | ${y0_2.M(message.timestamp)}"
                        .uppercase(Locale.getDefault()),
                    title = message.title,
                    description = message.description,
                    resources = message.resources.map { resource ->
                        ResourceItem(
                            imageUrl = resource.imageUrl,
                            title = resource.title,
                            snippet = resource.snippet,
                            linkUrl = resource.linkUrl,
                            isFileProvider = resource.isFileProvider
                        )
                    },
                    instructions = message.instructions,
                    lastModified = message.lastModified,
                    grading = message.grading,
                    dueDate = message.dueDate,
                    isOverdue = if (!message.submission.graded) {
                        // Overdue is worked out only while the submission is ungraded; a graded
                        // submission is never overdue. The value y0_2.E0 builds from dueDate is
                        // compared to the current moment, and it counts as overdue only when it
                        // lies strictly before now.
                        val calendar = y0_2.E0(message.dueDate)
                        val now = Calendar.getInstance()
                        // Pins the comparison point to the current system time in milliseconds.
                        now.time = Date(System.currentTimeMillis())
                        calendar.before(now)
                    } else false,
                    enabled = message.enabled,
                    submission = SubmissionItem(
                        lastModified = message.submission.lastModified,
                        status = when (message.submission.state.ordinal) {
                            // The mapping uses the state enum's ordinal, so reordering that enum
                            // silently changes the result. For example, ordinal 3 gives TURNED_IN,
                            // and 5, 6 or 7 give GRADED. Any ordinal above 7 throws
                            // NoWhenBranchMatchedException.
                            0, 1 -> SubmissionStatus.NONE
                            2, 3 -> SubmissionStatus.TURNED_IN
                            4 -> SubmissionStatus.RESUBMISSION_REQUIRED
                            5, 6, 7 -> SubmissionStatus.GRADED
                            else -> throw NoWhenBranchMatchedException()
                        }
                    ),
                    stats = StatsItem(
                        approved = message.stats?.approved ?: "",
                        unapproved = message.stats?.unapproved ?: "",
                        class_ = message.stats?.className ?: ""
                    ),
                    maxPoints = message.maxPoints,
                    isExpanded = false,
                    submissionAttachments = message.submissionAttachments
                )
                is StreamAssessment -> AssessmentItem(
                    assignmentId = message.id,
                    teacher = TeacherItem(
                        teacherId = message.teacher.teacherId,
                        displayName = message.teacher.displayName,
                        alternateName = message.teacher.alternateName,
                        profilePicUrl = message.teacher.profilePicUrl
                    ),
                    schoolName = "${y0_2.K(3, message.timestamp, false)} | ${y0_2.M(message.timestamp)}"
                        .uppercase(Locale.getDefault()),
                    isOverdue = if (message.quiz.openingDate.isEmpty()) {
                        // For assessments, overdue is checked only when the quiz has no opening
                        // date. A quiz whose openingDate string is not empty is never marked
                        // overdue here, whatever its due date.
                        val calendar = y0_2.E0(message.dueDate)
                        val now = Calendar.getInstance()
                        now.time = Date(System.currentTimeMillis())
                        calendar.before(now)
                    } else false,
                    title = message.title,
                    description = message.description,
                    formResponseUrl = c_2.E0(message.formResponseUrl),
                    editFormUrl = c_2.E0(message.quiz.editFormUrl),
                    viewFormUrl = c_2.E0(message.viewFormUrl),
                    dueDate = message.dueDate,
                    openingDate = y0_2.E0(message.quiz.openingDate),
                    closingDate = y0_2.E0(message.quiz.closingDate),
                    quizState = when (message.quiz.state.ordinal) {
                        // This also maps by ordinal: 0 and 1 give NONE, 4 and 5 both give GRADED,
                        // and any ordinal above 5 throws NoWhenBranchMatchedException.
                        0, 1 -> QuizState.NONE
                        2 -> QuizState.STARTED
                        3 -> QuizState.TURNED_IN
                        4, 5 -> QuizState.GRADED
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                else -> throw NotImplementedError()
            }
        }
    }

    override fun extractNextPageToken(data: StreamResponse): String? {
        // An empty token from the server becomes null, which marks this page as the last one.
        return data.nextPageToken.takeIf { it.isNotEmpty() }
    }

}
