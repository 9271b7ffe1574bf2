/*
 * Feeds notification preference values from the auth repository to RoomsAnnouncementsCollector,
 * cancelling unfinished handling of an older value.
 */
package app.accountcenter.notifications

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ObserveEventsCoroutine(adapter: AccountNotificationsViewModel) {
    val flow = adapter.authRepository.notificationPreferences
    flow.collectLatest(RoomsAnnouncementsCollector(adapter, null) as suspend (Any?) -> Unit)
}
