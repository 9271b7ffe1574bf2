/*
 * Emits a loading state, fetches one live feed, and on success maps its DTO into a live feed
 * emitted in a new success state; any other state is emitted as returned.
 */
package app.livefeed.flow

import app.binding.TextBindingAdapters
import app.featureflags.LoadingState
import app.featureflags.SuccessState
import app.featureflags.UiState
import com.branelor.livefeed.provider.repository.models.LiveFeedSingleDTOv6
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiState>.fetchFeedSingle(
    repository: LiveFeedRepository,
    feedId: Long
) {
    emit(LoadingState(null))

    val currentState: UiState = TextBindingAdapters.withIoContext { repository.api.getLiveFeed(feedId) }
    // A failed fetch ends with its error state.
    if (currentState !is SuccessState) {
        emit(currentState)
        return
    }
    val mappers = repository.mappers
    // A body of another type gives a null DTO, which is still passed to the mapper.
    val dto = (currentState.data as? LiveFeedSingleDTOv6)?.data
    val liveFeed = mappers.toLiveFeed(dto)
    emit(SuccessState(data = liveFeed))
}
