package app.livefeed.flow

import app.binding.TextBindingAdapters
import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one state, the disapprove result, with no loading state before it, unlike the
 * other feed flows.
 */
suspend fun FlowCollector<UiState<Unit>>.emitFeed(
    repository: LiveFeedRepository,
    feedId: Long
) {
    @Suppress("UNCHECKED_CAST")
    val currentState: UiState<Unit> = TextBindingAdapters.withIoContext {
        repository.api.disapproveLiveFeed(feedId)
    } as UiState<Unit>
    emit(currentState)
}
