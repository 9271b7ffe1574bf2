/*
 * Hands each adapter paging update to AdapterDataCollector, dropping unfinished handling of older
 * ones.
 */
package app.announcements.ui

import com.branelor.thrillshare.stream.StreamFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun StreamFragment.adapterRefreshCollector() {
    adapter.pagingData.collectLatest(AdapterDataCollector(this))
}
