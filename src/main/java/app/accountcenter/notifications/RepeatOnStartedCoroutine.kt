/*
 * While the fragment is at least STARTED, combines the rooms chat and rooms announcements flags
 * and lets NotificationsToggleUpdater react to each pair. Collection stops when the fragment
 * stops.
 */
package app.accountcenter.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.accountcenter.NotificationsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

suspend fun CoroutineScope.RepeatOnStartedCoroutine(fragment: NotificationsFragment) {
    val state = Lifecycle.State.STARTED
    fragment.repeatOnLifecycle(state, {
        val defaultValue = NotificationsFragment.DEFAULT_VALUE
        val viewModel = fragment.viewModel
        val viewModel2 = fragment.viewModel
        val toggleUpdater = NotificationsToggleUpdater(fragment)

        // combine first emits once both flows have a value, and then again whenever either one
        // changes.
        val merged = combine(
            flow = viewModel.roomsChatEnabledCopy,
            flow2 = viewModel2.roomsAnnouncementsEnabledCopy,
            transform = toggleUpdater as suspend (Any?, Any?) -> Any?
        )

        // The argument-free collect only drives the flow, and the updater's results are discarded.
        merged.collect()
    })
}
