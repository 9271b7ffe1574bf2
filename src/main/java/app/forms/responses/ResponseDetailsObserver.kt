/*
 * Feeds the details view model's loadFormResponsesUi flow to a ResponseListCollector while the
 * view is started.
 */
package app.forms.responses

import androidx.lifecycle.flowWithLifecycle
import com.branelor.forms.ui.FormIndividualResponseDetailsFragment

class ResponseDetailsObserver(
    private val fragment: FormIndividualResponseDetailsFragment
) {
    /**
     * Call only once the fragment's view exists.
     */
    suspend fun observe() {
        val vm = fragment.viewModel
        val stateFlow = vm.loadFormResponsesUi
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        stateFlow.flowWithLifecycle(lifecycle).collectWith(ResponseListCollector(fragment))
    }
}
