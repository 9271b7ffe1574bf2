package app.accountcenter.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.accountcenter.NotificationsFragment
import flows.FlowUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RepeatOnStartedCoroutine(fragment: NotificationsFragment) {
    val state = Lifecycle.State.STARTED
    // The block is cancelled when the fragment drops below STARTED and restarted when it reaches
    // STARTED again.
    fragment.repeatOnLifecycle(state, {
        val defaultValue = NotificationsFragment.DEFAULT_VALUE
        val viewModel = fragment.viewModel
        val viewModel2 = fragment.viewModel
        val toggleUpdater = NotificationsToggleUpdater(fragment)

        // The toggle updater runs with the latest value of both flows whenever either one emits.
        val merged = FlowUtils.combine(
            flow1 = viewModel.roomsChatEnabledCopy,
            flow2 = viewModel2.roomsAnnouncementsEnabledCopy,
            transform = toggleUpdater
        )

        FlowUtils.collectAll(merged)
    })
}
