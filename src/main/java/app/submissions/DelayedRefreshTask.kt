/*
 * Waits two seconds without blocking, then resets and reloads the fragment's view model.
 * Cancelling the coroutine during the wait skips the reload.
 */
package app.submissions

import com.branelor.thrillshare.submissions.list.GradedSubmissionsFragment
import kotlinx.coroutines.delay

class DelayedRefreshTask(
    private val fragment: GradedSubmissionsFragment
) {
    suspend fun run() {
        delay(2000)
        fragment.viewModel.run {
            reset()
            load()
        }
    }
}
