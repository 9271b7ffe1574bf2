/*
 * Sends one grade for a student on an assignment to the submission API, building a
 * GradeSubmissionDto from the same ids and the grade, which may be null.
 */
package app.submission

import com.branelor.thrillshare.assignments.provider.data.models.GradeSubmissionDto

class SubmitGradeAction(
    private val repository: SourceHolder,
    private val assignmentId: String,
    private val studentId: String,
    private val grade: String?
) {
    suspend operator fun invoke() = repository.delegate.submissionApi.gradeSubmission(assignmentId, GradeSubmissionDto(assignmentId, studentId, grade))
}
