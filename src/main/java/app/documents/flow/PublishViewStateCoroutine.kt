/*
 * Emits one ViewState built from the constructor's flags and label, wrapped in a NavigationCommand
 * with false, on the viewer's view-state flow; it can serve as a launch block or be awaited
 * through publish.
 */
package app.documents.flow

import app.ui.dialog.NavigationCommand
import com.branelor.core.ui.ViewState
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes a view state to the flow.
 */
class PublishViewStateCoroutine(val viewModel: DocumentViewerViewModel, val isLoading: Boolean, val label: Int, val isError: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = publish()

    suspend fun publish() {
        viewModel.viewStateFlow.emit(
            NavigationCommand(
                ViewState(
                    isLoading = isLoading,
                    label = label,
                    isError = isError
                ),
                false
            )
        )
    }
}
