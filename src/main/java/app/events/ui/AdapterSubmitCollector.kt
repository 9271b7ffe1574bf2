/*
 * Collects the fragment adapter's load states inside a coroutine scope. collectLatest cancels the
 * handling of one state as soon as a newer state arrives.
 */
package app.events.ui

import com.branelor.thrillshare.events.list.EventsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AdapterSubmitCollector(private val fragment: EventsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val feedAdapter = fragment.adapter
        feedAdapter.loadStateFlow.collectLatest(EventsStateCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
