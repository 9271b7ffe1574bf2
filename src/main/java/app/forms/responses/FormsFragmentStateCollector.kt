/*
 * Hands each visibleForms value to FormsPagingCollector while the view lifecycle is at least
 * STARTED; a newer list cancels the previous handler.
 */
package app.forms.responses

import androidx.lifecycle.flowWithLifecycle
import com.branelor.forms.ui.FormsFragment
import kotlinx.coroutines.flow.collectLatest

class FormsFragmentStateCollector(
    private val fragment: FormsFragment,
) {
    suspend fun collectState() {
        fragment.viewModel.visibleForms.flowWithLifecycle(
            fragment.viewLifecycleOwner.lifecycle,
        ).collectLatest(FormsPagingCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
