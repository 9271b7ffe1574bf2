package app.submissions

import app.lifecycle.flow.FlowUtils
import com.branelor.thrillshare.submissions.list.SubmissionsFragment

/**
 * Reloads submissions and then stats after a 2000 ms pause.
 */
suspend fun delayedRefresh(fragment: SubmissionsFragment) {
    // Wait two seconds before reloading.
    FlowUtils.delay(2000)
    fragment.viewModel.refreshSubmissions()
    fragment.viewModel.refreshStats()
}
