package app.events.ui

import com.branelor.thrillshare.events.list.EventsFragment
import kotlinx.coroutines.flow.collectLatest

class EventsLoader(private val fragment: EventsFragment) {
    suspend fun load() {
        // collectLatest cancels the previous submit when a newer PagingData arrives.
        fragment.viewModel.pagedEvents.collectLatest(AdapterItemsCollector(fragment)::collect)
    }
}
