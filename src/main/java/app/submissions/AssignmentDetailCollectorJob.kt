package app.submissions

import app.submissions.fetchSubmissions as fetchSubmissionList
import kotlinx.coroutines.CoroutineScope

/**
 * The job SubmissionViewModel.refresh launches in its scope (the main thread, which the loading
 * flag's setValue needs): raises the loading flag (LoadingFlagCollector), loads the assignment's
 * submissions (fetchSubmissions of AssignmentDetailCollector.kt, which the view model's own
 * fetchSubmissions member hides from plain calls) and clears the flag again (ResetLoadingJob), so
 * the graded submissions screen's spinner and progress bar show while they load and go after.
 */
class AssignmentDetailCollector(
    private val vm: SubmissionViewModel,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (LoadingFlagCollector(vm, null) as suspend (CoroutineScope) -> Unit)(scope)
        vm.fetchSubmissionList()
        (ResetLoadingJob(vm, null) as suspend (CoroutineScope) -> Unit)(scope)
    }
}
