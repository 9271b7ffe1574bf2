package app.livefeed.flow

import com.branelor.livefeed.provider.repository.models.PostLiveFeedImageDTO
import kotlinx.coroutines.flow.FlowCollector
import app.imageeditor.ImageEdit
import app.binding.safeApiCall
import app.featureflags.LoadingState
import app.featureflags.SuccessState
import app.featureflags.UiState

suspend fun FlowCollector<UiState>.postLiveFeedImageContinuation(
    api: LiveFeedRepository,
    imageEdit: ImageEdit
) {
    val loadingState = LoadingState(null)
    emit(loadingState)
    val result = safeApiCall {
        uploadLiveFeedImageContinuation(api, imageEdit)
    }
    // A failed call gives null data, so the mapper receives null and a success state is still
    // emitted.
    val body = result.data as PostLiveFeedImageDTO?
    val liveFeedImage = body?.liveFeedImage
    val image = api.mapper.toLiveFeedImage(
        liveFeedImage
    )
    // Success is emitted unconditionally, even when the upload failed; no error state is ever
    // emitted here.
    emit(SuccessState(image))
}
