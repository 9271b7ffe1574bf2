/*
 * Pages data by building a flow from the load size and key, wrapping it in IndexedCollector and
 * then MergedFlow, and returning the first emitted value as the page result.
 */
package flow.lifecycle

import kotlinx.coroutines.flow.Flow
import app.flow.collectors.MergedFlow
import kotlinx.coroutines.flow.first
import app.flow2.IndexedCollector
import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class BaseRequestHandler : PagingSource<Any, Any>() {
    abstract fun buildCall(attempt: Int, data: Any): Flow<*>
    abstract fun extractItems(result: Any): List<*>?
    abstract fun countItems(result: Any): Int

    /**
     * Refresh always restarts from key 1, whatever the current paging state.
     */
    override fun getRefreshKey(context: PagingState<Any, Any>): Any? = 1

    override suspend fun load(request: PagingSource.LoadParams<Any>): PagingSource.LoadResult<Any, Any> {
        // Any failure while building or collecting is returned as an ErrorResult
        return try {
            // The initial load has a null key, so it starts at 1.
            val key = request.key ?: 1
            val flowBuilder = buildCall(request.loadSize, key)

            val collector1 = IndexedCollector(flowBuilder, 4)
            val collector2 = MergedFlow(collector1, this, key, 1)

            // An empty flow makes first() throw, and a value that is not a LoadResult fails the
            // cast; both reach the catch and become Error.
            collector2.first() as PagingSource.LoadResult<Any, Any>
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
    }
}
