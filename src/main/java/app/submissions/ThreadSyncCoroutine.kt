package app.submissions

import app.ui.dialog.NavigationCommand
import kotlinx.coroutines.CoroutineScope

/**
 * GradeSaver's failure step, run on the main dispatcher: the detail screen's one-shot failure
 * event (it shows the error and leaves).
 */
class ThreadSyncCoroutine(private val vm: SubmissionPagerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.failureLiveData.value = NavigationCommand(true, false)
    }
}
