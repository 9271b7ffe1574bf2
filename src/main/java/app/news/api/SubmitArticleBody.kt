/*
 * Posts a prebuilt NewsArticleBody with submitArticle under two ids and returns the typed
 * NewsArticleDTO response. Building the body is left to callers such as SubmitArticleFlow.
 */
package app.news.api

import retrofit2.Response

import com.branelor.thrillshare.news.provider.repository.models.NewsArticleBody
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO

class SubmitArticleBody(
    private val newsRepository: NewsRepository,
    private val schoolId: Long,
    private val blockId: Long,
    private val articleBody: NewsArticleBody
) {
    suspend operator fun invoke(): Response<NewsArticleDTO> {
        return newsRepository.api.submitArticle(schoolId, blockId, articleBody)
    }
}
