package app.news.api

import com.branelor.thrillshare.news.provider.repository.models.ArticleAttributes
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleBody
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO
import news.ArticleBodyFactory

/**
 * The body of an article update (UpdateArticleRequest): [existingArticle] (the article as
 * ArticleBodyFactory.buildNewsArticleBody built it, with its image, schedule, organizations and
 * tags) with the edited title ([headline]), author name ([byline]) and text ([content]), and
 * [articleId], the article's school, as its secondary organization id, as buildNewsArticleBody
 * sends the school. The article body has no lists for [postLinksAttachments] and [attachments],
 * so they are not sent.
 */
fun ArticleBodyFactory.createBody(
    existingArticle: NewsArticleDTO,
    headline: String,
    byline: String,
    content: String,
    articleId: Long,
    postLinksAttachments: List<LinkBodyAttributes>,
    attachments: List<Long>
): NewsArticleBody {
    val attributes = existingArticle.attributes ?: ArticleAttributes()
    return NewsArticleBody(
        data = existingArticle.copy(
            attributes = attributes.copy(
                title = headline,
                authorName = byline,
                content = content,
                secondaryOrganizationId = articleId.toInt()
            )
        )
    )
}
