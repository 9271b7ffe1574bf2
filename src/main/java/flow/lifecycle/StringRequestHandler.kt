/*
 * Pages data keyed by strings, and subclasses supply only the call, list extraction and string
 * reading, since load and refresh are final. The call's flow is wrapped in IndexedCollector and
 * then StringCollector, and the first value emitted becomes the page result.
 */
package flow.lifecycle

import kotlinx.coroutines.flow.Flow
import app.flow.collectors.StringCollector
import kotlinx.coroutines.flow.first
import app.flow2.IndexedCollector
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class StringRequestHandler : PagingSource<Any, Any>() {
    init {
        CoroutineScope(Dispatchers.IO + SupervisorJob())
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    abstract fun buildCall(attempt: Int, data: String): Flow<*>
    abstract fun extractList(result: Any): ArrayList<*>
    abstract fun readString(result: Any): String

    /**
     * With a null refresh key, a refresh loads the same way as the initial load.
     */
    final override fun getRefreshKey(context: PagingState<Any, Any>): Any? = null

    final override suspend fun load(request: PagingSource.LoadParams<Any>): PagingSource.LoadResult<Any, Any> {
        // 任何异常都作为 ErrorResult 返回
        return try {
            // A null key becomes an empty string; a key that is not a String throws
            // ClassCastException, which the catch returns as Error.
            val data = request.key as String? ?: ""

            val flowBuilder = buildCall(request.loadSize, data)

            val collector1 = IndexedCollector(flowBuilder, 5)
            val collector2 = StringCollector(4, collector1, this)

            collector2.first() as PagingSource.LoadResult<Any, Any>
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
    }
}
