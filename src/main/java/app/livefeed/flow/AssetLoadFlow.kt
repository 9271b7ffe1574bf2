/*
 * Runs AssetFetchFlow for the held asset id through resolveState and emits the single resulting
 * state, with no loading state before it.
 */
package app.livefeed.flow

import app.featureflags.UiState
import app.network.resolveState
import kotlinx.coroutines.flow.FlowCollector

class AssetLoadFlow(
    private val repository: LiveFeedRepository,
    private val assetId: Long
) {

    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val response = AssetFetchFlow(repository, assetId).resolveState()
        collector.emit(response)
    }
}
