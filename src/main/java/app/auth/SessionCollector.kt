/*
 * Runs tokenFetchSuspend through TextBindingAdapters.safeApiCall and emits the single state that
 * call returns to the collector.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector
import app.featureflags.UiState
import app.common.util.TextBindingAdapters

private suspend fun AuthRepository.sessionCollector(
    collector: FlowCollector<Any>
) {
    collector.emit(TextBindingAdapters.safeApiCall { tokenFetchSuspend() })
}
