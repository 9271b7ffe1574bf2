/*
 * Cold flow that emits a loading state, then the UI state from running loadByIdSuspend inside
 * safeApiCall. Each collection repeats the request.
 */
package app.livefeed.flow

import app.common.util.TextBindingAdapters
import app.featureflags.LoadingState
import app.featureflags.UiState
import kotlinx.coroutines.flow.flow

fun loadByIdFlow(liveFeedRepository: LiveFeedRepository, id: Long) = flow<UiState> {
    emit(LoadingState(Any()))
    val uiState = TextBindingAdapters.safeApiCall { loadByIdSuspend(liveFeedRepository, id) }
    emit(uiState as UiState)
}
