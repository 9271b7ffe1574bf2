/*
 * Acts on each event from a grade submission. On success it runs SaveGradeFlow for the assignment
 * in the device's language and collects its results with GradeSavedCollector. On error it runs
 * ThreadSyncCoroutine on the main dispatcher. Any other event is only logged as an error with the
 * grade and submission id.
 */
package app.submissions

import timber.log.Timber
import app.submission.SaveGradeFlow
import app.submission.SubmissionEvent
import app.submission.SubmissionSuccess
import app.submission.SubmissionError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.Locale

class GradeSaver(
    private val vm: SubmissionPagerViewModel,
    private val assignmentId: String,
    private val grade: String,
    private val submissionId: String
) : FlowCollector<SubmissionEvent> {
    override suspend fun emit(value: SubmissionEvent) {
        saveGrade(value)
    }
    suspend fun saveGrade(event: SubmissionEvent) {
        when (event) {
            is SubmissionSuccess -> SaveGradeFlow(
                vm.source,
                assignmentId,
                Locale.getDefault().language
            )
                .collect(GradeSavedCollector(vm))
            is SubmissionError -> withContext(vm.dispatchers.main, ThreadSyncCoroutine(vm))
            else -> Timber.tag(SubmissionPagerViewModel::class.toString()).e(
                "There was an error saving the grade: $grade for submissionId: $submissionId"
            )
        }
    }
}
