/*
 * Emits a loading state, then runs a ClearArticlesRequest for the school through safeApiCall and
 * emits its result, so a collector sees loading before the call suspends.
 */
package app.news.api

import app.binding.safeApiCall
import app.featureflags.LoadingState
import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector

class ClearArticlesFlow(
    private val newsRepository: NewsRepository,
    private val schoolId: Long
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {

        val loading = LoadingState(null)

        collector.emit(loading)

        val request = ClearArticlesRequest(newsRepository, schoolId)
        val response = safeApiCall { request() }
        collector.emit(response)
    }
}
