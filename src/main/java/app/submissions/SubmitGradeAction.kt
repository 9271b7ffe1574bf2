/*
 * Submits a grade and comment for one submission through SubmitGradeFlow. Every event goes to
 * GradeSaver, which carries on with the assignment-level save. It can be launched directly as a
 * coroutine block, and the secondary constructor ignores its continuation.
 */
package app.submissions

import app.submission.SourceHolder
import app.submission.SubmitGradeFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubmitGradeAction(
    private val vm: SubmissionPagerViewModel,
    private val submissionId: String,
    private val grade: String,
    private val comment: String,
    private val assignmentId: String
) : suspend (CoroutineScope) -> Unit {
    /** The form GradedAssignmentClickListener launches (its continuation argument is null). */
    constructor(
        vm: SubmissionPagerViewModel,
        submissionId: String,
        grade: String,
        comment: String,
        assignmentId: String,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : this(vm, submissionId, grade, comment, assignmentId)

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        // The cast throws ClassCastException if the view model's sourceHolder is not a
        // SourceHolder.
        val sourceHolder = vm.sourceHolder as SourceHolder
        SubmitGradeFlow(sourceHolder, submissionId, grade, comment)
            .collect(GradeSaver(vm, assignmentId, grade, submissionId))
    }
}
