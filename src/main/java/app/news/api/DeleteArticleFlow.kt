/*
 * Runs DeleteArticleRequest through safeApiCall and emits only its result. Unlike the archive and
 * update flows, no loading state is emitted first.
 */
package app.news.api

import app.binding.safeApiCall
import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector

class DeleteArticleFlow(
    private val newsRepository: NewsRepository,
    private val schoolId: Long,
    private val blockId: Long
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {

        val request = DeleteArticleRequest(newsRepository, schoolId, blockId)
        val response = safeApiCall { request() }
        collector.emit(response)
    }
}
