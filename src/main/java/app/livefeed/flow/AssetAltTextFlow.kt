/*
 * Emits a loading state, then resolves an UploadFileSuspend call for the image edit into a state.
 * It then emits a success state holding a LiveFeedImage built from the returned asset, along with
 * the request's image description and Instagram flag.
 */
package app.livefeed.flow

import app.featureflags.LoadingState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.imageeditor.ImageEdit
import app.model2.LiveFeedImage
import app.network.resolveState
import com.branelor.livefeed.provider.repository.models.AssetDTO
import kotlinx.coroutines.flow.FlowCollector

class AssetAltTextFlow(
    private val repository: LiveFeedRepository,
    private val request: ImageEdit
) {

    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        collector.emit(LoadingState(null))

        val state = UploadFileSuspend(repository, request).resolveState()
        // The state's data must be null or an AssetDTO, because any other type makes this cast
        // throw a ClassCastException.
        val data = state.data as AssetDTO?
        val asset = data?.data
        // A missing asset id or url falls back to 0 and an empty string.
        val uiState = SuccessState(
            data = LiveFeedImage(
                assetId = asset?.id ?: 0L,
                url = asset?.assetUrl ?: "",
                altText = request.imageDescription,
                sendToInstagram = request.toInstagram,
                "",
            )
        )

        collector.emit(uiState)
    }
}
