/*
 * Waits two seconds, then asks the fragment's view model to refresh the submissions; cancelling
 * during the wait skips the refresh.
 */
package app.submissions

import com.branelor.thrillshare.submissions.list.SubmissionsFragment
import kotlinx.coroutines.delay

suspend fun SubmissionsFragment.refreshSubmissionsAfterDelay() {
    delay(2000L)
    viewModel.refreshSubmissions()
}
