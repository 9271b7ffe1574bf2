package app.documents.flow

import com.branelor.documents.ui.DocumentsDetailFragment

/**
 * Loads the document for the detail fragment.
 */
class LoadDocumentCoroutine(val fragment: DocumentsDetailFragment) {
    /**
     * Reads both lazy values, so the view model and navigation args are created on first call.
     */
    suspend fun load() {
        fragment.viewModel.loadDocument(fragment.args.documentId)
    }
}
