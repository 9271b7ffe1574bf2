package app.approval

import app.binding.TextBindingAdapters
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.livefeed.LiveFeedUI
import app.livefeed.flow.emitFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * The post card's swipe fab, once confirmed (PostClickListener 0, LiveFeedUpdateAction 0): deletes
 * the post from the school's live feed; on success the list reloads (refreshEvents).
 */
internal class ObserveCommentsAction(
    private val viewModel: LiveFeedViewModel,
    private val liveFeedUI: LiveFeedUI,
    private val position: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = TextBindingAdapters.withIoContext {
            viewModel.liveFeedSource.api.deleteLiveFeed(liveFeedUI.id, false)
        }
        if (state is SuccessState) viewModel.refreshEvents.value = Unit
    }
}

/**
 * The pending card's deny button, once confirmed (PostClickListener 1, LiveFeedUpdateAction 1):
 * disapproves the post (emitFeed); on success the list reloads (refreshEvents).
 */
internal class ObserveVotesAction(
    private val viewModel: LiveFeedViewModel,
    private val liveFeedUI: LiveFeedUI,
    private val position: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow<UiState> { emitFeed(viewModel.liveFeedSource, liveFeedUI.id) }.collect { state ->
            if (state is SuccessState) viewModel.refreshEvents.value = Unit
        }
    }
}
