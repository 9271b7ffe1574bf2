package app.documents.flow

import base.LiveDataViewStateHolderImpl
import com.branelor.core.ui.ViewState

/**
 * Publishes a view state to the flow.
 */
class PublishViewStateCoroutine(val viewModel: DocumentViewerViewModel, val isLoading: Boolean, val label: Int, val isError: Boolean) {
    /**
     * Each call emits a fresh holder whose second argument is always false.
     */
    suspend fun publish() {
        viewModel.viewStateLiveFlow.emit(
            LiveDataViewStateHolderImpl(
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
