package app.news.ui

import com.branelor.thrillshare.news.list.NewsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the news pages of the view model into the adapter of [fragment].
 */
internal class NewsFragmentLoadCollector(
    private val fragment: NewsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.run {
            // collectLatest cancels the previous submission when a new PagingData arrives, so only
            // the newest page list is loaded.
            viewModel.newsFlow.collectLatest(NewsFragmentFlowCollector(fragment))
        }
    }
}
