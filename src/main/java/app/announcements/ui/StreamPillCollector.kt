/*
 * Passes each pill flow value to pillVisibilityUpdater, and a newer value cancels the update that
 * is still running.
 */
package app.announcements.ui

import com.branelor.thrillshare.stream.StreamFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun StreamFragment.streamPillCollector() {
    streamViewModel.pillFlow.collectLatest { event ->
        pillVisibilityUpdater(
            event = event
        )
    }
}
