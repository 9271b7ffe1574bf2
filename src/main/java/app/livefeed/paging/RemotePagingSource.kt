/*
 * A PagingSource keyed by page number that starts at page 1. Each page is loaded through
 * MultiSourceFetch with the query, filter, key and requested size. The first value of the wrapped
 * flow becomes the LoadResult, and any exception is returned as LoadResult.Error instead of being
 * thrown.
 */
package app.livefeed.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.binding.FeedRepository
import app.feedback.flow.IndexedFlow
import app.livefeed.flow.MultiSourceFetch
import app.sections.sync.ConfigFlow
import app.ui.widgets.ChannelPickerDialog
import kotlinx.coroutines.flow.first

internal class RemotePagingSource(
    private val repository: FeedRepository,
    private val mapper: ChannelPickerDialog,
    private val query: String?,
    private val filter: String?,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(
        state: PagingState<Int, Any>
    ): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { page ->
            when {
                // Recovers the anchor page's own key: prevKey 3 gives 4, nextKey 5 also gives 4,
                // and a page with neither key gives null.
                page.prevKey != null -> page.prevKey!!+1
                page.nextKey != null -> page.nextKey!! -1
                else -> null
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
        // The first load has no key, so paging starts at page 1.
        val key = params.key ?: 1
        val flow = MultiSourceFetch(repository, query, key, params.loadSize, filter).flow

        // first() throws on an empty flow and the cast throws on a value that is not a LoadResult;
        // the catch below turns either case into Error.
        IndexedFlow(ConfigFlow(flow, 2), this@RemotePagingSource, key, params, 1).first() as LoadResult<Int, Any>
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
