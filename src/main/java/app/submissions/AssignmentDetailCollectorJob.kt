package app.submissions

import app.submissions.fetchSubmissions as fetchSubmissionList
import kotlinx.coroutines.CoroutineScope

/**
 * The job SubmissionViewModel.refresh launches in its scope: loads the assignment's submissions
 * (fetchSubmissions of AssignmentDetailCollector.kt, which the view model's own fetchSubmissions
 * member hides from plain calls).
 */
class AssignmentDetailCollector(
    private val vm: SubmissionViewModel,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.fetchSubmissionList()
}
