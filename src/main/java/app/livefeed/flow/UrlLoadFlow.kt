/*
 * Emits a loading state, then runs UrlFetchFlow for the held file url through resolveState and
 * emits the resulting state, so collectors see exactly two states in that order.
 */
package app.livefeed.flow

import app.featureflags.LoadingState
import app.featureflags.UiState
import app.network.resolveState
import kotlinx.coroutines.flow.FlowCollector

class UrlLoadFlow(
    private val repository: LiveFeedRepository,
    private val fileUrl: String
) {

    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        collector.emit(LoadingState(Any()))

        val response = UrlFetchFlow(repository, fileUrl).resolveState()
        collector.emit(response)
    }
}
