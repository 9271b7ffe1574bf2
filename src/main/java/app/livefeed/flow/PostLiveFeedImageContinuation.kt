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
    // A failed call's error state is emitted as it is; only a successful call's mapped image is
    // emitted.
    if (result !is SuccessState) {
        emit(result)
        return
    }
    val body = result.data as PostLiveFeedImageDTO?
    val liveFeedImage = body?.liveFeedImage
    val image = api.mapper.toLiveFeedImage(
        liveFeedImage
    )
    emit(SuccessState(image))
}
