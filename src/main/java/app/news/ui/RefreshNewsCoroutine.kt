package app.news.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the news pages of [viewModel] (NewsEventCollector 1, when a news section is shown): the
 * paging source is invalidated, so the pages load again for the section.
 */
class RefreshNewsCoroutine(
    private val viewModel: NewsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.newsDataSourceFactory.reload()
    }
}
