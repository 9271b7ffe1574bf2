/*
 * Builds a draft-submission body, sends it through SubmitArticleBody inside safeApiCall, and emits
 * the result. No loading state is emitted before the call.
 */
package app.news.api

import app.binding.safeApiCall
import app.featureflags.UiState
import com.branelor.thrillshare.news.provider.repository.models.ArticleAttributes
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleBody
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO
import kotlinx.coroutines.flow.FlowCollector

class SubmitArticleFlow(
    private val newsRepository: NewsRepository,
    private val schoolId: Long,
    private val blockId: Long
) {
    /**
     * Each call builds a fresh body. Its id is schoolId converted to text, and the DTO type is
     * fixed to "article".
     */
    suspend operator fun invoke(collector: FlowCollector<UiState>) {

        // Only the draft flag is set; every other attribute keeps its default.
        val body = NewsArticleBody(
            id = schoolId.toString(),
            data = NewsArticleDTO(
                type = "article",
                attributes = ArticleAttributes(shouldSubmitAsDraft = true)
            )
        )

        val request = SubmitArticleBody(newsRepository, blockId, schoolId, body)
        val response = safeApiCall { request() }

        // This is the only emission for the invocation, made after safeApiCall returns.
        collector.emit(response)

    }
}
