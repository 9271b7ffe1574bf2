/*
 * Passes each auth repository email value to ProfileEmailCollector, dropping unfinished work once
 * a newer value comes.
 */
package app.accountcenter.notifications

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ObserveStateCoroutine(state: NotificationPreferencesViewModel) {
    val flow = state.authRepository.email
    flow.collectLatest(ProfileEmailCollector(state, null) as suspend (Any?) -> Unit)
}
