package app.approval

import app.common.util.TextBindingAdapters
import app.featureflags.LoadingState
import app.featureflags.UiState
import app.livefeed.LiveFeedUI
import app.livefeed.flow.emitFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/*
 * The pending post card's two confirmed actions (PostClickListener 0 and 1, through
 * LiveFeedUpdateAction). Each runs its request for the post and hands the states to
 * LiveFeedCollector2 of the same kind, with the post's position as the request code, as the
 * approve button does (observePostAction).
 */

/** Kind 0, confirmed with the delete message: deletes the post from the live feed. */
internal class ObserveCommentsAction(
    private val viewModel: LiveFeedViewModel,
    private val liveFeedUI: LiveFeedUI,
    private val position: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow<UiState> {
            emit(LoadingState(Any()))
            emit(TextBindingAdapters.safeApiCall {
                viewModel.liveFeedSource.api.deleteLiveFeed(liveFeedUI.id, false)
            } as UiState)
        }.collect(LiveFeedCollector2(viewModel, position, 0))
    }
}

/** Kind 1: disapproves the post (emitFeed). */
internal class ObserveVotesAction(
    private val viewModel: LiveFeedViewModel,
    private val liveFeedUI: LiveFeedUI,
    private val position: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow<UiState> { emitFeed(viewModel.liveFeedSource, liveFeedUI.id) }
            .collect(LiveFeedCollector2(viewModel, position, 1))
    }
}
