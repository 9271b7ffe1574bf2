/*
 * Emits a loading state, then restores an archived article by running UnarchiveArticleRequest
 * inside safeApiCall and emits the outcome. It matches ArchiveArticleFlow apart from the request
 * it runs.
 */
package app.news.api

import app.binding.safeApiCall
import app.featureflags.LoadingState
import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector

class UnarchiveArticleFlow(
    private val newsRepository: NewsRepository,
    private val schoolId: Long,
    private val articleSchoolId: Long
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {

        collector.emit(LoadingState(null))

        val request = UnarchiveArticleRequest(newsRepository, schoolId, articleSchoolId)
        val response = safeApiCall { request() }

        collector.emit(response)
    }
}
