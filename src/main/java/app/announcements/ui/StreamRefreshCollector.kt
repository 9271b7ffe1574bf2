/*
 * Feeds each view-model state to StreamStateCollector and cancels work on a stale state.
 */
package app.announcements.ui

import com.branelor.thrillshare.stream.StreamFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun StreamFragment.streamRefreshCollector() {
    streamViewModel.stateFlow
        .collectLatest(StreamStateCollector(this))
}
