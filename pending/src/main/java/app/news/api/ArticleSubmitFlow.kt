/*
 * Wraps the article update in a cold flow, so the update runs only when the flow is collected. The
 * collector first receives a loading state and then the value safeApiCall returns around the
 * update.
 */
package app.news.api

import app.binding.safeApiCall
import app.featureflags.LoadingState
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO
import com.branelor.thrillshare.news.provider.repository.models.PictureBody
import kotlinx.coroutines.flow.flow

internal fun articleSubmitFlow(
    repository: NewsRepository,
    dto: NewsArticleDTO,
    title: String,
    content: String,
    subtitle: String,
    pictures: List<PictureBody>,
    channelId: Long,
) = flow {
    // The loading state is emitted before the request starts.
    emit(LoadingState(null))
    emit(
        safeApiCall {
            ArticleSubmitCoroutine(
                repository,
                dto,
                title,
                content,
                subtitle,
                pictures,
                channelId
            )()
        }
    )
}
