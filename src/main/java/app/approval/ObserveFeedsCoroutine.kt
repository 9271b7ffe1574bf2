/*
 * Collects the view model's paged feed and passes each emission to AdapterPagingCoroutine, with
 * collectLatest cancelling an unfinished submit when newer data arrives.
 */
package app.approval

import com.branelor.livefeed.list.LiveFeedFragment
import kotlinx.coroutines.flow.collectLatest

internal class ObserveFeedsCoroutine(
    private val fragment: LiveFeedFragment
) {
    suspend fun run() = fragment.run {
        // observe the paged feed
        viewModel.pagedFeed.collectLatest { pagedFeed ->
            AdapterPagingCoroutine(this@run).run(pagedFeed)
        }
    }
}
