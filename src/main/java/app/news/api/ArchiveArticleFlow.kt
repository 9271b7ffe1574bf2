/*
 * Emits a loading state, then archives one article by running ArchiveArticleRequest inside
 * safeApiCall and emits the outcome, so progress can show during the call.
 */
package app.news.api

import app.binding.safeApiCall
import app.featureflags.LoadingState
import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector

class ArchiveArticleFlow(
    private val newsRepository: NewsRepository,
    private val schoolId: Long,
    private val articleSchoolId: Long
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {

        collector.emit(LoadingState(null))

        // articleSchoolId fills the request's blockId slot.
        val request = ArchiveArticleRequest(newsRepository, schoolId, articleSchoolId)
        val response = safeApiCall { request() }
        collector.emit(response)
    }
}
