/*
 * Posts a loading message chosen by the document's MIME type (folder or group), then collects the
 * repository flow for the document id, handing each emission to a DocumentActionCollector;
 * collectLatest cancels an unfinished handler when a newer value arrives.
 */
package app.documents.flow

import com.branelor.documents.R
import com.branelor.documents.ui.models.DocumentOptions
import app.download.AttachmentType
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the progress message for the document and collects the repository result.
 */
class DocumentFetchCoroutine(val viewModel: DocumentViewerViewModel, val documentOptions: DocumentOptions) {
    suspend fun fetch() {
        viewModel.showMessage(
            label = when {
                AttachmentType.FOLDER.matches(documentOptions.mimeType) -> R.string.loading_folder_message
                else -> R.string.loading_group_message
            }
        )
        viewModel.documentRepositoryUseCase.fetch(documentOptions.id.toString())
            .collectLatest(DocumentActionCollector(viewModel)::collect)
    }
}
