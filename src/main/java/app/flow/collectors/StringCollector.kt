package app.flow.collectors

import androidx.paging.PagingSource.LoadResult
import app.featureflags.UiState
import flow.lifecycle.StringRequestHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each successful state of one token-keyed fetch into a Paging page (StringRequestHandler's
 * kind 4): the owner extracts the items and reads the next page's token from the state's data; a
 * null token ends paging. Token pages only go forward, so there is no previous key.
 */
class StringCollector(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val owner: StringRequestHandler
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val data = (value as UiState).data
            @Suppress("UNCHECKED_CAST")
            val items = owner.extractList(data) as List<Any>
            collector.emit(LoadResult.Page<Any, Any>(items, null, owner.readString(data)))
        }
    }
}
