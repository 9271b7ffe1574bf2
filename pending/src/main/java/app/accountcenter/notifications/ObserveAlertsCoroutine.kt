package app.accountcenter.notifications

import flows.FlowUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ObserveAlertsCoroutine(adapter: AccountNotificationsViewModel) {
    // The collector sees the current state first, then every later change.
    val flow = adapter.authRepository.stateFlow
    val collector = ShowMessageEvent(adapter)
    FlowUtils.collectWith(flow, collector)
}
