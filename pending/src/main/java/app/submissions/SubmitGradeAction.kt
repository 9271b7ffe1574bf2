package app.submissions

import app.submission.SourceHolder
import app.submission.SubmitGradeFlow

class SubmitGradeAction(
    private val vm: SubmissionPagerViewModel,
    private val submissionId: String,
    private val grade: String,
    private val comment: String,
    private val assignmentId: String
) {
    suspend fun submit() {
        // This cast throws ClassCastException if the view model's holder is not a SourceHolder,
        // before any submission is sent.
        val sourceHolder = vm.sourceHolder as SourceHolder
        // GradeSaver receives each submit result, so the save step never starts unless this flow
        // emits.
        SubmitGradeFlow(sourceHolder, submissionId, grade, comment)
            .collect(GradeSaver(vm, assignmentId, grade, submissionId))
    }
}
