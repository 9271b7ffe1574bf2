package app.news.api

import app.binding.safeApiCall
import app.news.article.RequestResult
import app.news.article.toRequestResult
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO
import com.branelor.thrillshare.news.provider.repository.models.OrganizationDTO
import com.branelor.thrillshare.news.provider.repository.models.OrganizationFilterDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import news.ArticleBodyFactory

/**
 * One send of the article form (SubmitNewsArticleWithTags, SubmitNewsArticleWithImage): the body
 * is built by ArticleBodyFactory from [articleBody] with the cover image ([pictureBase64]), the
 * schedule's [date] and [time], the school ([orgId]), the organizations and the tags ([targets]);
 * a new article is created in section [sectionId], an opened one ([update]) is updated at its own
 * path.
 */
class ArticleSubmitRequest(
    private val repository: NewsRepository,
    private val articleBody: NewsArticleDTO,
    pictureBase64: String?,
    date: String?,
    time: String?,
    orgId: Long?,
    organizations: List<OrganizationDTO>?,
    targets: List<OrganizationFilterDTO>,
    private val sectionId: Long,
    private val update: Boolean,
) {
    private val body = ArticleBodyFactory.buildNewsArticleBody(articleBody, pictureBase64, date, time, orgId, organizations, targets)

    /** No result (null) while the request runs, then its result. */
    fun asFlow(): Flow<RequestResult?> = flow {
        emit(null)
        val state = if (update) {
            val articleId = articleBody.id?.toLongOrNull() ?: 0L
            safeApiCall { repository.api.updateArticle(sectionId, articleId, body) }
        } else {
            safeApiCall { repository.api.createArticle(sectionId, body) }
        }
        emit(state.toRequestResult())
    }
}

/** A new article sent to section [sectionId] (SubmitNewsArticleWithTags). */
fun ArticleSubmitFlow(
    repository: NewsRepository,
    articleBody: NewsArticleDTO,
    pictureBase64: String?,
    date: String?,
    time: String?,
    targets: List<OrganizationFilterDTO>,
    sectionId: Long,
): ArticleSubmitRequest = ArticleSubmitRequest(repository, articleBody, pictureBase64, date, time, null, null, targets, sectionId, update = false)

/**
 * An opened article sent again with its school and organizations (SubmitNewsArticleWithImage):
 * it is updated at its own path in section [sectionId].
 */
fun UpdateArticleFlow(
    repository: NewsRepository,
    articleBody: NewsArticleDTO,
    pictureBase64: String?,
    date: String?,
    time: String?,
    orgId: Long,
    newsOrganizationFilters: List<OrganizationDTO>,
    targets: List<OrganizationFilterDTO>,
    sectionId: Long,
): ArticleSubmitRequest = ArticleSubmitRequest(repository, articleBody, pictureBase64, date, time, orgId, newsOrganizationFilters, targets, sectionId, update = true)
