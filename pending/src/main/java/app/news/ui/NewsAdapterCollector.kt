/*
 * Feeds every load state emitted by the fragment's adapter into a NewsStateCollector;
 * collectLatest cancels handling of a state that is still running when a newer one arrives.
 */
package app.news.ui

import com.branelor.thrillshare.news.list.NewsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the load states of the adapter of [fragment].
 */
internal class NewsAdapterCollector(
    private val fragment: NewsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.run {
            adapter.loadStateFlow.collectLatest(NewsStateCollector(fragment, null) as suspend (Any?) -> Unit)
        }
    }
}
