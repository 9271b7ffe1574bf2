package app.livefeed.create

import app.binding.safeApiCall
import app.featureflags.UiState
import app.livefeed.flow.LiveFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The live feed post with [id] (the post opened for editing, collectPost): one state, the result of
 * LiveFeedApi.getLiveFeed, success carrying the LiveFeedSingleDTOv6.
 */
fun LiveFeedRepository.getPost(id: String): Flow<UiState> = flow {
    emit(safeApiCall { api.getLiveFeed(id.toLong()) })
}
