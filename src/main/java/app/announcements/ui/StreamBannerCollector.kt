/*
 * Sends each banner flow value to eventDialogHandler, and a newer value cancels a handler that is
 * still running.
 */
package app.announcements.ui

import com.branelor.thrillshare.stream.StreamFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun StreamFragment.streamBannerCollector() {
    streamViewModel.bannerFlow.collectLatest { e ->
        eventDialogHandler(
            event = e
        )
    }
}
