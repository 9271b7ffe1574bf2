/*
 * Waits two seconds in a coroutine, then reloads the fragment's submissions and then its stats;
 * cancelling during the wait skips both.
 */
package app.submissions

import kotlinx.coroutines.delay
import com.branelor.thrillshare.submissions.list.SubmissionsFragment

suspend fun delayedRefresh(fragment: SubmissionsFragment) {
    // Wait two seconds before reloading.
    delay(2000)
    fragment.viewModel.refreshSubmissions()
    fragment.viewModel.refreshStats()
}
