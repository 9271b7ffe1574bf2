/*
 * Builds a body that marks an article as archived and sends it with archiveArticle.
 * UnarchiveArticleRequest uses the same endpoint and body shape with the flag set to false.
 */
package app.news.api

import retrofit2.Response

import com.branelor.thrillshare.news.provider.repository.models.NewsArticleArchiveAttributes
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleArchiveBody
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleArchiveData
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO

class ArchiveArticleRequest(
    private val newsRepository: NewsRepository,
    private val schoolId: Long,
    private val blockId: Long
) {
    suspend operator fun invoke(): Response<Any> {
        // The type is fixed to "article" and archived is the only attribute set.
        val newsArticleArchiveBody = NewsArticleArchiveBody(
            data = NewsArticleArchiveData(
                type = "article",
                attributes = NewsArticleArchiveAttributes(archived = true)
            )
        )
        // schoolId and blockId are the first two api arguments, and the payload is typed Any, so
        // nothing typed is read from it here.
        return newsRepository.api.archiveArticle(
            schoolId,
            blockId,
            newsArticleArchiveBody
        )
    }
}
