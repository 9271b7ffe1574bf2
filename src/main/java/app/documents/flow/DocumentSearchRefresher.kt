/*
 * Runs a search for the query inside the current folder and passes each result to a
 * DocumentStatusCollector; collectLatest cancels handling of a result still in progress when a
 * newer one arrives.
 */
package app.documents.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.domain.usecase.search

class DocumentSearchRefresher(
    private val viewModel: DocumentsViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val directoryId = viewModel.currentFolder.value?.folderId.toString()

        viewModel.searchDirectoryUseCase.search(directoryId, query)
            .collectLatest(DocumentStatusCollector(viewModel))
    }
}
