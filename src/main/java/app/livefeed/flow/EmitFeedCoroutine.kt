/*
 * Sends a disapprove request for the given feed and emits its result as the next state, with no
 * loading state first.
 */
package app.livefeed.flow

import app.binding.TextBindingAdapters
import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiState>.emitFeed(
    repository: LiveFeedRepository,
    feedId: Long
) {
    @Suppress("UNCHECKED_CAST")
    val currentState: UiState = TextBindingAdapters.withIoContext {
        repository.api.disapproveLiveFeed(feedId)
    } as UiState
    emit(currentState)
}
