/*
 * Hands each eventFlow value to FormsNavigationCollector while the view lifecycle is at least
 * STARTED; a newer value cancels any handler still running.
 */
package app.forms.responses

import androidx.lifecycle.flowWithLifecycle
import com.branelor.forms.ui.FormsFragment
import kotlinx.coroutines.flow.collectLatest

class FormsUpdateCollector(
    private val fragment: FormsFragment,
) {
    suspend fun collectUpdates() {
        fragment.viewModel.eventFlow.flowWithLifecycle(
            fragment.viewLifecycleOwner.lifecycle,
        ).collectLatest(FormsNavigationCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
