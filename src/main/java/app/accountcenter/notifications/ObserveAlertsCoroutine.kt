/*
 * Feeds each auth repository time zone value to TimeZoneSelectionCollector, and collectLatest
 * cancels any handling still running when a newer value arrives.
 */
package app.accountcenter.notifications

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ObserveAlertsCoroutine(adapter: AccountNotificationsViewModel) {
    val flow = adapter.authRepository.timeZone
    val collector = TimeZoneSelectionCollector(adapter, null) as suspend (Any?) -> Unit
    flow.collectLatest(collector)
}
