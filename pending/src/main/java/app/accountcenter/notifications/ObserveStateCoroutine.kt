package app.accountcenter.notifications

import flows.FlowUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ObserveStateCoroutine(state: NotificationPreferencesViewModel) {
    val flow = state.authRepository.stateFlow
    // Collection suspends here for as long as the flow keeps emitting.
    FlowUtils.collectWith(flow, FormsUiCollectorLambda(state))
}
