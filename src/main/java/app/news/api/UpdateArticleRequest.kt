/*
 * Passes the existing article and the edited headline, byline, HTML content, links and attachment
 * ids to the repository mapper's createBody. It then sends the body with updateArticle and returns
 * the typed update response.
 */
package app.news.api

import retrofit2.Response

import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleUpdateDTO

class UpdateArticleRequest(
    private val newsRepository: NewsRepository,
    private val articleBodyFactory: NewsArticleDTO,
    private val headline: String,
    private val byline: String,
    private val contentHtml: String,
    private val articleSchoolId: Long,
    private val postLinksAttachments: List<LinkBodyAttributes>,
    private val postAttachments: List<Long>,
    private val articleId: Long,
    private val sectionId: Long
) {
    suspend operator fun invoke(): Response<NewsArticleUpdateDTO> {
        val mapper = newsRepository.mapper
        // createBody's articleId parameter receives articleSchoolId, while the request path uses
        // sectionId and articleId, so the two article ids fill different roles.
        val body = mapper.createBody(
            existingArticle = articleBodyFactory,
            headline = headline,
            byline = byline,
            content = contentHtml,
            articleId = articleSchoolId,
            postLinksAttachments = postLinksAttachments,
            attachments = postAttachments
        )
        return newsRepository.api.updateArticle(sectionId, articleId, body)
    }
}
