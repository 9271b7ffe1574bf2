/*
 * Deletes the article identified by schoolId and blockId and returns the raw Retrofit response
 * untouched.
 */
package app.news.api

import retrofit2.Response

class DeleteArticleRequest(
    private val newsRepository: NewsRepository,
    private val schoolId: Long,
    private val blockId: Long
) {
    suspend operator fun invoke(): Response<Any> {
        return newsRepository.api.deleteArticle(schoolId, blockId)
    }
}
