/*
 * Routes document viewer events for a DocumentViewerFragment through one callable whose kind picks
 * the branch. Commands record the selected document, then navigate to details, start a download,
 * or confirm a delete; download callbacks run a DownloadStatusContinuation; view states set the
 * toolbar title or show a snackbar. The download branch registers a kind-1 handler before
 * enqueueing, so progress returns through this class.
 */
package app.documents.flow

import androidx.lifecycle.lifecycleScope
import com.branelor.core.ui.ViewState
import com.branelor.documents.R
import com.branelor.documents.ui.DocumentViewerFragment
import databinding.DocumentViewerBaseBinding
import databinding.toolbar
import documents.DeleteDocument
import documents.DocumentCommand
import documents.DownloadDocument
import documents.OpenDocumentDetail
import app.download.AttachmentType
import extensions.sanitizeFileName
import extensions.showConfirmDialog
import extensions.showSnackbar
import extensions.showToolbarTitle
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles document viewer events for the fragment.
 * [kind] selects the event: 0 = document command, 1 = download progress, other = view state.
 */
class DocumentViewerEventHandler(val fragment: DocumentViewerFragment, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The fragment's handler (kind 0): the options sheet invokes it with document commands, the
     * view-state observer hands it states through [onEvent].
     */
    constructor(fragment: DocumentViewerFragment) : this(fragment, 0)

    /** Document commands take the command branch, anything else the view-state branch. */
    fun onEvent(value: Any?) {
        // A fresh handler is built per event, so the branch follows the value's type rather than
        // this instance's kind; any value that is not a DocumentCommand goes to the view-state
        // branch.
        when (value) {
            is DocumentCommand -> DocumentViewerEventHandler(fragment, 0).invoke(value)
            else -> DocumentViewerEventHandler(fragment, 2).invoke(value)
        }
    }

    override fun invoke(p1: Any?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    val command = p1 as DocumentCommand
                    // Set before branching, so the download path and later toolbar titles read
                    // this command's document.
                    selectedDocument = command.document
                    when (command) {
                        is OpenDocumentDetail ->
                            viewModel.dispatch(
                                ActionDocumentsViewerToDocumentsFragmentDetail(
                                    command.document.id.toString()
                                )
                            )
                        is DownloadDocument -> {
                            // The manager gets a kind-1 handler before the enqueue, so its numeric
                            // callbacks reach the progress branch below.
                            downloadFileManager.init(requireContext(), DocumentViewerEventHandler(this, 1))
                            downloadFileManager.enqueueDownload(
                                requireContext(),
                                selectedDocument.name.sanitizeFileName(),
                                selectedDocument.downloadUrl
                            )
                            lifecycleScope.launch {
                                // After a fixed 4000 ms wait, a non-loading, non-error state with
                                // the download message is published; the fragment's lifecycleScope
                                // cancels this if it ends first.
                                delay(4000L)
                                PublishViewStateCoroutine(viewModel, false, R.string.document_download_message, false).publish()
                            }
                        }
                        is DeleteDocument -> requireContext().showConfirmDialog(
                            title = R.string.confirm_deletion_title,
                            body = R.string.confirm_deletion_body,
                            onPositive = { viewModel.deleteDocument(command.document) },
                            primaryButtonRes = R.string.OK_TEXT,
                            secondaryButtonRes = R.string.document_cancel_button
                        )
                        else -> Unit
                    }
                }
                1 -> {
                    // The callback value must be a Number; toInt truncates, so 3.7 becomes index
                    // 3, and the work stops when the view lifecycle ends.
                    val documentIndex = (p1 as Number).toInt()
                    viewLifecycleOwner.lifecycleScope.launch {
                        DownloadStatusContinuation(documentIndex, fragment, null).invoke(this, null)
                    }
                }
                else -> {
                    val state = p1 as ViewState
                    // Only settled states act, and the clear_title label is ignored;
                    // title_selected_folder_ext sets the toolbar title, any other label becomes a
                    // snackbar.
                    if (state.isLoading.not() && state.label != R.string.clear_title)
                        if (state.label == R.string.title_selected_folder_ext) {
                            // The child title is folder or group by the selected document's MIME
                            // type, then formatted with the document name into the toolbar title.
                            val childTitle = getString(
                                when {
                                    AttachmentType.FOLDER.matches(selectedDocument.mimeType) -> R.string.title_folder
                                    else -> R.string.title_group
                                }
                            )
                            (binding as DocumentViewerBaseBinding).toolbar.showToolbarTitle(
                                getString(
                                    R.string.title_selected_folder_ext,
                                    childTitle,
                                    selectedDocument.name
                                )
                            )
                        } else (binding as DocumentViewerBaseBinding).root.showSnackbar(
                            state.label
                        )
                }
            }
        }
    }
}
