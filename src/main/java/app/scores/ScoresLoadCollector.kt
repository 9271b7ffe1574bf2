/*
 * Streams the view model's paged events into the fragment's adapter, submitting each new
 * PagingData as it arrives.
 */
package app.scores

import kotlinx.coroutines.flow.collectLatest
import com.branelor.thrillshare.scores.list.ScoresFragment
import kotlinx.coroutines.CoroutineScope

class ScoresLoadCollector(
    val fragment: ScoresFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // When a newer PagingData arrives, collectLatest cancels the still-suspended submitData
        // for the older one.
        fragment
            .viewModel
            .pagedEvents
            .collectLatest { pagingData ->
                fragment
                    .adapter
                    .submitData(
                        pagingData,
                    )
            }
    }
}
