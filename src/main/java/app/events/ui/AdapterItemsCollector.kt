/*
 * Hands each paging snapshot to the fragment's adapter. The adapter is read from the fragment on
 * every call and is not kept.
 */
package app.events.ui

import androidx.paging.PagingData
import app.events.items.CardItemUi
import com.branelor.thrillshare.events.list.EventsFragment

class AdapterItemsCollector(private val fragment: EventsFragment) {
    suspend fun collect(pagedData: PagingData<CardItemUi>) {
        val feedAdapter = fragment.adapter
        feedAdapter.submitData(pagedData)
    }
}
