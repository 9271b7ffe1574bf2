/*
 * Handles a room's root directory load: on DirectorySuccess the result becomes the current folder,
 * otherwise loading ends with an error and refreshing is set only when there are no breadcrumbs.
 */
package app.documents.flow

import app.domain.usecase.DirectoryEvent
import app.domain.usecase.DirectorySuccess

class DocumentsEmptyStateCollector(
    private val viewModel: DocumentsViewModel,
) : suspend (DirectoryEvent) -> Unit {
    override suspend fun invoke(event: DirectoryEvent) {
        if (event is DirectorySuccess) {
            viewModel.setLoadingState(loadingState = false)
            val document = viewModel.mapper.toFolderItem(event.directory, true)
            viewModel.updateFolderId(-1L)

            val currentFolder = viewModel.currentFolder.value
            // Breadcrumbs are touched only when there is no current folder or its id differs from
            // the loaded one, so reloading the same folder leaves them as they are.
            if (currentFolder == null || currentFolder.folderId != document.folderId) {
                viewModel.breadcrumbs.emit(
                    viewModel.addFolderIfMissing(viewModel.breadcrumbs.value, document)
                )
            }
            viewModel.refreshingFlow.emit(document.assets.isEmpty())
            viewModel.currentFolderFlow.emit(document)
            return
        }

        viewModel.refreshingFlow.emit(viewModel.breadcrumbs.value.isEmpty())
        viewModel.setLoadingState(
            loadingState = false,
            isRefreshing = true,
            errorMsg = 2132017977
        )
    }
}
