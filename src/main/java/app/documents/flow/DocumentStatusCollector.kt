/*
 * Applies search events: a DirectoryLoaded result becomes the shown folder, and any other event
 * ends loading with an error.
 */
package app.documents.flow

import app.domain.usecase.DirectoryLoaded
import app.domain.usecase.RoomEvent

class DocumentStatusCollector(
    private val viewModel: DocumentsViewModel,
) : suspend (RoomEvent) -> Unit {
    override suspend fun invoke(event: RoomEvent) {
        if (event is DirectoryLoaded) {
            viewModel.setLoadingState(loadingState = false)

            val document = viewModel.mapper.toFolderItem(event.directory, true)
            // The result takes the id and name of the folder being searched, or 0 and null when
            // there is none.
            document.folderId = viewModel.currentFolder.value?.folderId ?: 0L
            document.folderName = viewModel.currentFolder.value?.folderName
            viewModel.updateFolderId(-2L)

            // The refreshing flag is set only when the result has no assets and there are no
            // breadcrumbs.
            viewModel.refreshingFlow.emit(document.assets.isEmpty() && viewModel.breadcrumbs.value.isEmpty())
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
