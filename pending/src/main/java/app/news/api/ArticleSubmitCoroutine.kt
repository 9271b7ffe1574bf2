/*
 * Sends an edited news article to the repository's API. The constructor holds the inputs, and
 * invoking the object builds the request body from the DTO, the new texts and the pictures before
 * calling updateArticle.
 */
package app.news.api

import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO
import com.branelor.thrillshare.news.provider.repository.models.PictureBody

internal class ArticleSubmitCoroutine(
    private val repository: NewsRepository,
    private val dto: NewsArticleDTO,
    private val title: String,
    private val content: String,
    private val subtitle: String,
    private val pictures: List<PictureBody>,
    private val channelId: Long,
) {
    /**
     * A DTO whose id is null is submitted with article id 0.
     */
    suspend operator fun invoke() = repository.api.updateArticle(
        channelId = channelId,
        articleId = dto.id ?: 0L,
        body = ArticleBodyFactory.create(dto, title, content, subtitle, pictures = pictures),
    )
}
