/*
 * Hands each forms adapter event to FormsEmptyStateUpdater while the view is at least STARTED; a
 * newer event cancels an unfinished handler.
 */
package app.forms.responses

import androidx.lifecycle.flowWithLifecycle
import com.branelor.forms.ui.FormsFragment
import kotlinx.coroutines.flow.collectLatest

class FormsEventCollector(
    private val fragment: FormsFragment,
) {
    suspend fun collectEvents() {
        fragment.adapter.events.flowWithLifecycle(
            fragment.viewLifecycleOwner.lifecycle,
        ).collectLatest(FormsEmptyStateUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}
