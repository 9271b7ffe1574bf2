/*
 * Feeds the view model's paged events into the fragment adapter. collectLatest cancels a submit
 * that is still running once a newer PagingData arrives.
 */
package app.events.ui

import com.branelor.thrillshare.events.list.EventsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class EventsLoader(private val fragment: EventsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.pagedEvents.collectLatest(AdapterItemsCollector(fragment)::collect)
    }
}
