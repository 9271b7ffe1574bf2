/*
 * Handles results of loading one folder by id: a DirectorySuccess becomes the current folder and
 * extends the breadcrumbs when moving to a different folder; anything else ends loading with an
 * error.
 */
package app.documents.flow

import app.domain.usecase.DirectoryEvent
import app.domain.usecase.DirectorySuccess

class DocumentsLoadCollector(
    private val viewModel: DocumentsViewModel,
    private val directoryId: Long,
) : suspend (DirectoryEvent) -> Unit {

    override suspend fun invoke(event: DirectoryEvent) {
        if (event is DirectorySuccess) {
            viewModel.setLoadingState(
                loadingState = false,
                isRefreshing = false
            )
            val currentBreadcrumbs = viewModel.breadcrumbs.value
            val document = viewModel.mapper.toFolderItem(event.directory, false)
            viewModel.updateFolderId(document.folderId)

            // Compared before the new document is emitted below, so this checks the previously
            // shown folder; a refresh of the same folder, e.g. showing 5 and loading 5, skips the
            // breadcrumb update.
            if (viewModel.currentFolderFlow.value.folderId != directoryId) {
                val newBreadcrumbs =
                    viewModel.addFolderIfMissing(
                        currentBreadcrumbs,
                        document
                    )
                viewModel.breadcrumbs.emit(newBreadcrumbs)
            }
            viewModel.refreshingFlow.emit(false)
            viewModel.currentFolderFlow.emit(document)
            return
        }

        viewModel.setLoadingState(
            loadingState = false,
            isRefreshing = true,
            errorMsg = 2132017325
        )
        viewModel.refreshingFlow.emit(viewModel.breadcrumbs.value.isEmpty())
    }
}
