package app.news.api

import app.featureflags.SuccessState
import app.featureflags.UiState
import app.news.article.UploadResult
import com.branelor.thrillshare.news.provider.repository.models.NewsContentImageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The picture upload that the article text's images go through (UploadNewsImage): the picture
 * (base64) and its alt text go up under the organization by [pictureUploadFlow], and the uploaded
 * picture's url comes back as an [UploadResult].
 */
class PictureUploadFlow(
    private val repository: NewsRepository,
    private val pictureBase64: String?,
    private val imageAltText: String?,
    private val orgId: Long,
) {
    fun asFlow(): Flow<UploadResult?> =
        pictureUploadFlow(repository, pictureBase64, imageAltText ?: "", orgId).map { state: UiState ->
            val url = ((state as? SuccessState)?.data as? NewsContentImageResponse)?.data?.url
            if (url != null) UploadResult.Success(url) else UploadResult.Error(state.toString())
        }
}
