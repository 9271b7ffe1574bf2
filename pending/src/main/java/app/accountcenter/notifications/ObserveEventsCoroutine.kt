package app.accountcenter.notifications

import flows.FlowUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ObserveEventsCoroutine(adapter: AccountNotificationsViewModel) {
    // Each event reaches the reset action in emission order.
    val flow = adapter.authRepository.eventFlow
    FlowUtils.collectWith(flow, ResetTemplateAction(adapter))
}
