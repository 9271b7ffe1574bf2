/*
 * Waits two seconds, then asks the fragment's view model to refresh; if the calling coroutine is
 * cancelled during the wait, no refresh happens.
 */
package app.submissions

import com.branelor.thrillshare.submissions.list.GradedSubmissionsFragment
import kotlinx.coroutines.delay

/**
 * Delayed refresh helper for submissions list.
 */
class SubmissionsDelayedRefresh(private val fragment: GradedSubmissionsFragment) {
    suspend operator fun invoke() {
        delay(2000)
        fragment.viewModel.refresh()
    }
}
