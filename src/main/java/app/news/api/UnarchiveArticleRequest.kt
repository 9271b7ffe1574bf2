/*
 * Sends the same payload shape as ArchiveArticleRequest, but with archived set to false, to the
 * archiveArticle endpoint. Unarchiving is therefore a flag update, not a separate endpoint.
 */
package app.news.api

import retrofit2.Response

import com.branelor.thrillshare.news.provider.repository.models.NewsArticleArchiveAttributes
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleArchiveBody
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleArchiveData
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO

class UnarchiveArticleRequest(
    private val newsRepository: NewsRepository,
    private val schoolId: Long,
    private val articleSchoolId: Long
) {
    suspend operator fun invoke(): Response<Any> {
        val newsArticleArchiveBody = NewsArticleArchiveBody(
            data = NewsArticleArchiveData(
                type = "article",
                attributes = NewsArticleArchiveAttributes(archived = false)
            )
        )
        // articleSchoolId takes the second api argument, the slot that ArchiveArticleRequest fills
        // with blockId. The payload is typed Any.
        return newsRepository.api.archiveArticle(
            schoolId,
            articleSchoolId,
            newsArticleArchiveBody
        )
    }
}
