package androidx.databinding

import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import attachments.ui.AttachmentListViewModel
import com.branelor.thrillshare.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result of creating an attachment record (case 6 of the merged databinding collector): on success,
 * loading is cleared and a fixed resource id is posted as the new-item event; on error, only the
 * loading state is reset.
 */
class AttachmentRecordCollector(
    val viewModel: AttachmentListViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as UiState
        if (state is SuccessState) {
            viewModel.loading.postValue(false)
            viewModel.newItem.postValue(R.string.attachments_upload_complete)
        }

        if (state is ResourceErrorState) {
            AttachmentListViewModel.resetLoadingState(viewModel)
        }
    }
}
