package app.news.ui

import app.binding.safeApiCall
import app.featureflags.UiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Reloads the news list of [viewModel] (NewsEventCollector 1, when a news section is shown): the
 * section's filters load (SectionActionCollector's filters case puts them in the list's selection)
 * and the paging source is invalidated, so the pages load again for the section.
 */
class RefreshNewsCoroutine(
    private val viewModel: NewsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sectionId = viewModel.organizationsRepository.currentSection.id
        @Suppress("UNCHECKED_CAST")
        flow { emit(safeApiCall { viewModel.repository.api.listSectionFilters(sectionId) }) }
            .collect(SectionActionCollector(viewModel, 2) as FlowCollector<UiState>)
        viewModel.newsDataSourceFactory.reload()
    }
}
