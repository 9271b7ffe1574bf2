/*
 * Builds a coroutine block that collects the view model's dialog flow and passes each event to the
 * fragment's showDialog.
 */
package app.documents.flow

import com.branelor.documents.ui.DocumentsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

fun DocumentsStateCollector(
    fragment: DocumentsFragment,
): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.dialogFlow.collectLatest { event -> fragment.showDialog(event) }
}
