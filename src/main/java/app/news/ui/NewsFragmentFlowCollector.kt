package app.news.ui

import androidx.paging.PagingData
import app.news.NewsArticleUI2
import com.branelor.thrillshare.news.list.NewsFragment

/**
 * Submits each emitted page of news to the adapter of [fragment].
 */
internal class NewsFragmentFlowCollector(
    private val fragment: NewsFragment,
) : suspend (PagingData<NewsArticleUI2>) -> Unit {
    override suspend fun invoke(value: PagingData<NewsArticleUI2>) {
        // submitData suspends until the next page replaces it, which is why the caller collects
        // with collectLatest.
        fragment.adapter.submitData(value)
    }
}
