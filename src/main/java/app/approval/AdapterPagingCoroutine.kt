/*
 * Hands one PagingData generation to the fragment's adapter, suspending inside submitData while
 * the adapter consumes it.
 */
package app.approval

import androidx.paging.PagingData
import com.branelor.livefeed.list.LiveFeedFragment

internal class AdapterPagingCoroutine(
    private val fragment: LiveFeedFragment
) {
    suspend fun run(event: PagingData<Any>) {
        fragment.adapter.submitData(event)
    }
}
