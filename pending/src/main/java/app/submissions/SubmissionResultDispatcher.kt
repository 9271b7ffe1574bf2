/*
 * Loads the cohort through the view model's loader, then runs a follow-up block on the io context
 * for EmptyState or IdleState; any other result does nothing.
 */
package app.submissions

import app.submission.EmptyState
import app.submission.IdleState
import kotlinx.coroutines.withContext

class SubmissionResultDispatcher(
    private val vm: SubmissionViewModel,
    private val cohortId: String
) {
    suspend fun dispatch() {
        when (vm.loader.load(cohortId)) {
            is EmptyState -> withContext(vm.ioContext, LoadingFlagCollector(vm))
            is IdleState -> withContext(vm.ioContext, TimezoneArgs(vm))
        }
    }
}
