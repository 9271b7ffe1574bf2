/*
 * Routes document-screen events through one callable class whose behavior is chosen by an index
 * fixed at construction: 0 handles search text, 1 document commands, 2 download results, 3 row
 * actions, 4 the current folder, and any other index view states. The helper methods and onEvent
 * each build a fresh instance with the matching index and invoke it, so all state lives on the
 * fragment and its view model rather than in the observer. Case 1 registers an index-2 instance as
 * the download listener, and case 3 gives the options sheet the fragment's update listener as its
 * click listener. Each case casts its argument to the type it expects, so a value of another type
 * fails at the cast.
 */
package app.documents.flow

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.branelor.core.ui.ViewState
import com.branelor.documents.ui.DocumentsFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.download.AttachmentType
import app.ui.dialog.SnackbarDuration
import timber.log.Timber
import util.hasValue
import util.isNotNullOrEmpty
import util.isTopLevel
import documents.R
import documents.DeleteDocument
import documents.DocumentCommand
import documents.DocumentFile
import documents.DocumentFolder
import documents.DownloadDocument
import documents.OpenDocumentDetail
import documents.OpenDocumentViewer
import documents.ShowDocumentOptions
import documents.ViewAction
import extensions.sanitizedName

/**
 * Extends Lambda with arity 1 and implements Function1, so an instance can be returned wherever a
 * one-argument function is expected, as searchObserver and documentsAdapterObserver do.
 */
class DocumentsObserver(
    val fragment: DocumentsFragment,
    val caseIndex: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * The fragment's update listener (case 1): the options sheet invokes it with document commands;
     * the view-state observer hands it states through [onEvent].
     */
    constructor(fragment: DocumentsFragment) : this(fragment, 1)

    /** Commands take case 1, row actions case 3, view states the last case. */
    fun onEvent(value: Any?) {
        // DocumentCommand is checked before ViewAction; a value matching neither, including null,
        // goes to index 5, which invoke's else branch treats as a ViewState.
        when (value) {
            is DocumentCommand -> DocumentsObserver(fragment, 1).invoke(value)
            is ViewAction -> DocumentsObserver(fragment, 3).invoke(value)
            else -> DocumentsObserver(fragment, 5).invoke(value)
        }
    }

    /** The current-folder observer: case 4. */
    fun onFolderSelect(folder: DocumentFolder) = DocumentsObserver(fragment, 4).invoke(folder)

    /** The search text listener: case 0. */
    fun searchObserver(): (String) -> Unit = DocumentsObserver(fragment, 0)

    /** The rows' clicks (OpenDocumentViewer / ShowDocumentOptions actions): case 3. */
    fun documentsAdapterObserver(): (DocumentFile) -> Unit = DocumentsObserver(fragment, 3)

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val newText = value as String
                val vm     = fragment.viewModel

                // Clearing the text during a search ends it and reloads, either the folders when
                // breadcrumbs exist or the room keyed by the current folder's timestamp. Any other
                // input sets searching to true, so empty text while not searching launches nothing
                // but makes the next empty text trigger the reload.
                if (newText.isEmpty() && vm.isSearching) {
                    vm.isSearching = false

                    if (vm.breadcrumbs.value.isNotNullOrEmpty()) {
                        vm.refreshFolders()
                    } else {
                        vm.selectRoom(vm.currentFolderFlow.value.timestamp)
                    }
                } else {
                    vm.isSearching = true

                    if (newText.isNotEmpty()) {
                        // The debounced search runs in the view model's scope, so it is not tied
                        // to the fragment's view.
                        vm.viewModelScope.launch { vm.searchDebounced(newText) }
                    }
                }
            }

            1 -> {
                val command = value as DocumentCommand
                // Stored before branching so the download, the delete confirmation and the later
                // deletion snackbars all read this same document.
                fragment.selectedDocument = command.document

                when (command) {
                    is OpenDocumentDetail -> {
                        fragment.viewModel.dispatch(DocumentDetailAction(command.document.id.toString()))
                    }
                    is DownloadDocument -> {
                        // Download results come back through case 2 of this observer
                        fragment.downloadFileManager.registerDownloadListener(
                            fragment.requireContext(),
                            DocumentsObserver(fragment, 2),
                        )

                        // The listener is registered before enqueueing so it is already in place
                        // when the download reports back; the file name is sanitized from the
                        // document name.
                        fragment.downloadFileManager.enqueueDownload(
                            fragment.requireContext(),
                            fragment.selectedDocument.name.sanitizedName(),
                            fragment.selectedDocument.downloadUrl,
                        )

                        // Launched in the fragment's lifecycle scope, so the preview coroutine is
                        // cancelled with the fragment.
                        fragment.lifecycleScope.launch { fragment.showDownloadPreview() }
                    }
                    is DeleteDocument -> {
                        // Deletion runs only from the positive button; the negative button leaves
                        // the document untouched.
                        fragment.requireContext().showConfirmDialog(
                            title = R.string.are_you_sure,
                            message = R.string.warning_documents,
                            positiveButtonClick = { fragment.deleteDocument(command) },
                            positiveButtonText = R.string.delete,
                            negativeButtonText = R.string.cancel,
                        )
                    }
                }
            }

            2 -> {
                // The download result arrives as any Number and is narrowed to Int, then processed
                // in the view's lifecycle scope rather than the fragment's.
                val reason = (value as Number).toInt()
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewModel.processStatePreviewOnline(reason)
                }
            }

            3 -> {
                val action  = value as ViewAction
                // Options are built once from the row's document and the current sheet visibility,
                // and both branches share them.
                val options = fragment.mapper.toDocumentOptions(action.document, fragment.viewModel.sheetVisible.value)

                when (action) {
                    is ShowDocumentOptions -> {
                        val manager = fragment.childFragmentManager
                        val listener = fragment.updateListener

                        // A new sheet is created for each tap and shown under the class's simple
                        // name as its tag.
                        DocumentOptionsBottomSheet()
                            .apply {
                                documentOptions = options
                                documentClickListener = listener
                            }
                            .show(manager, DocumentOptionsBottomSheet::class.simpleName)
                    }
                    is OpenDocumentViewer -> {
                        fragment.viewModel.dispatch(DocumentViewerAction(options))
                    }
                }
            }

            4 -> {
                val folder = value as DocumentFolder
                // The options menu item is visible only while the folder id has a value, as
                // hasValue reports.
                fragment.pendingFolderId = folder.folderId
                fragment.binding.toolbar.menu.findItem(R.id.documents_option).isVisible =
                    fragment.pendingFolderId.hasValue()

                // bindViews runs in submitList's commit callback, so views bind only after the new
                // items are applied.
                fragment.adapter.submitList(folder.toItems()) { fragment.bindViews() }
            }

            else -> {
                val newState = value as ViewState

                Timber.e("Current state: $newState")

                // Errors split on refreshing: when not refreshing, a deletion error shows a short
                // toolbar snackbar with the item type and name and any other error a long snackbar
                // with its label; while refreshing, the label replaces the empty-list text
                // instead.
                if (newState.isError && !fragment.viewModel.refreshing.value) {
                    if (newState.label == R.string.document_deletion_error) {
                        // The type word is folder when the selected document's MIME type matches
                        // the folder attachment type, otherwise file.
                        val readableType = fragment.getString(
                            if (AttachmentType.FOLDER.matches(fragment.selectedDocument.mimeType)) R.string.folder else R.string.file,
                        )
                        Timber.e("Current $readableType = :${fragment.selectedDocument}")
                        fragment.binding.toolbar.showMessageSnackbar(
                            fragment.getString(R.string.document_deletion_error, readableType, fragment.selectedDocument.name),
                            true,
                            false,
                            SnackbarDuration.SHORT,
                        )
                    } else {
                        fragment.binding.root.showSnackbar(
                            newState.label,
                            true,
                            false,
                            SnackbarDuration.LONG,
                        )
                    }
                } else if (newState.isError && fragment.viewModel.refreshing.value) {
                    fragment.binding.emptyText.text =
                        fragment.requireContext().getString(newState.label)
                } else if (!newState.isLoading && newState.label != R.string.wait_progress_text) {
                    // A finished state's label is a message, except the view state's default label
                    // (2132017813, the wait text WaitProgress also shows), which every plain load carries.
                    if (newState.label == R.string.document_deletion_success) {
                        val readableType = fragment.getString(
                            if (AttachmentType.FOLDER.matches(fragment.selectedDocument.mimeType)) R.string.folder else R.string.file,
                        )
                        Timber.e("Current $readableType = :${fragment.selectedDocument}")
                        fragment.binding.toolbar.showMessageSnackbar(
                            fragment.getString(R.string.document_deletion_success, readableType, fragment.selectedDocument.name),
                        )
                    } else {
                        fragment.binding.root.showSnackbar(newState.label)
                    }
                }

                // takeIf is non-null only when the breadcrumbs are top level or empty, so shared
                // loading changes only there; it receives the negation, so isLoading true sends
                // false.
                if (fragment.viewModel.breadcrumbs.value.takeIf { it.isTopLevel() || it.isEmpty() } != null) {
                    fragment.sharedViewModel.updateLoading(!newState.isLoading)
                }
            }
        }
    }
}
