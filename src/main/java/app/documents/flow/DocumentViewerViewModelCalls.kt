package app.documents.flow

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.branelor.documents.R
import com.branelor.documents.ui.models.DocumentOptions
import kotlinx.coroutines.launch

// The viewer's event handler calls these on DocumentViewerViewModel, as the list's calls them on
// DocumentsViewModel (DocumentsViewModelCalls.kt).

/** The name the viewer navigates with: the view model's one-shot navigation event. */
fun DocumentViewerViewModel.dispatch(page: NavDirections) = navigate(page)

/**
 * Deletes the document through the files API and publishes the outcome as the view state the
 * viewer reads (document_deletion_success / document_deletion_error).
 */
fun DocumentViewerViewModel.deleteDocument(document: DocumentOptions) {
    viewModelScope.launch {
        PublishViewStateCoroutine(this@deleteDocument, true, R.string.wait_progress_text, false).publish()
        val deleted = runCatching { deleteFile.repository.api.deleteInode(document.id.toString()).isSuccessful }
            .getOrDefault(false)
        if (deleted) {
            PublishViewStateCoroutine(this@deleteDocument, false, R.string.document_deletion_success, false).publish()
        } else {
            PublishViewStateCoroutine(this@deleteDocument, false, R.string.document_deletion_error, true).publish()
        }
    }
}
