/*
 * Shows each message resource that the view model's attachment flow emits as a snackbar on the
 * form. Collecting suspends until the coroutine is cancelled.
 */
package app.rooms.assignment

import app.extensions.showSnackbar
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment
import kotlinx.coroutines.CoroutineScope

class CreateAssignmentCollector(
    private val fragment: CreateAssignmentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.attachmentFlow.collect { message ->
            fragment.binding.root.showSnackbar(message)
        }
    }
}
