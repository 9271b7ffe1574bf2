package app.submissions

import app.submissions.fetchSubmissions as fetchSubmissionList
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

suspend fun SubmissionViewModel.fetchSubmissions() {
    // Requests use the device's current language code, such as "en".
    repository.getSubmissions(assignmentId, Locale.getDefault().language)
        .collect(AssignmentUiEmitter(this, 0))
}

/**
 * The job SubmissionViewModel.refresh launches in its scope: loads the assignment's submissions
 * (the fetchSubmissions above, which the view model's own fetchSubmissions member hides from
 * plain calls).
 */
class AssignmentDetailCollector(
    private val vm: SubmissionViewModel,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.fetchSubmissionList()
}
