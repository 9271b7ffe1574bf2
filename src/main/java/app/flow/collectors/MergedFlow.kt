package app.flow.collectors

import androidx.paging.PagingSource.LoadResult
import app.featureflags.UiState
import flow.lifecycle.BaseRequestHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each successful state of one page's fetch into the Paging page for that page number
 * (BaseRequestHandler's kind 1): the owner extracts the items and counts the pages from the
 * state's data. Pages are 1-based: page 1 has no previous key, and the page at or past the page
 * count has no next key.
 */
class MergedFlow(
    private val upstream: Flow<*>,
    private val owner: BaseRequestHandler,
    private val key: Any,
    private val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val data = (value as UiState).data
            val page = (key as Number).toInt()
            @Suppress("UNCHECKED_CAST")
            val items = owner.extractItems(data) as List<Any>? ?: emptyList()
            val prevKey = if (page <= 1) null else page - 1
            val nextKey = if (page >= owner.countItems(data)) null else page + 1
            collector.emit(LoadResult.Page<Any, Any>(items, prevKey, nextKey))
        }
    }
}
