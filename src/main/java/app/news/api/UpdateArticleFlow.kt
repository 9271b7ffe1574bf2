/*
 * Emits a loading state, then builds an UpdateArticleRequest from the constructor values and emits
 * what safeApiCall returns for it. The flow adds nothing but the loading emission; all field
 * mapping happens in the request.
 */
package app.news.api

import app.binding.safeApiCall
import app.featureflags.LoadingState
import app.featureflags.UiState
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * The existing article and the edited fields are held unchanged and passed in the same order to
 * UpdateArticleRequest, so adding a field means changing both constructors.
 */
class UpdateArticleFlow(
    private val newsRepository: NewsRepository,
    private val articleBodyFactory: NewsArticleDTO,
    private val headline: String,
    private val byline: String,
    private val contentHtml: String,
    private val articleSchoolId: Long,
    private val postLinksAttachments: List<LinkBodyAttributes>,
    private val postAttachments: List<Long>,
    private val articleId: Long,
    private val sectionId: Long
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {

        val loading = LoadingState(null)

        collector.emit(loading)

        val request = UpdateArticleRequest(
            newsRepository,
            articleBodyFactory,
            headline,
            byline,
            contentHtml,
            articleSchoolId,
            postLinksAttachments,
            postAttachments,
            articleId,
            sectionId
        )
        val response = safeApiCall { request() }
        collector.emit(response)
    }
}
