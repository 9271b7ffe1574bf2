/*
 * Loads one folder's contents and hands every emitted event to a DocumentsLoadCollector, which
 * updates the view model.
 */
package app.documents.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.domain.usecase.directoryLoad

class DirectoryRefresher(
    private val viewModel: DocumentsViewModel,
    private val directoryId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoadingState()

        // The room id falls back to the current search query text when the current BrivoNor id is
        // empty.
        val roomId = viewModel.currentBrivoNor.value.id.ifEmpty { viewModel.searchQueryFlow.value }
        val parentId = directoryId.toString()

        viewModel.directoryUseCase.directoryLoad(parentId, roomId)
            .collectLatest(DocumentsLoadCollector(viewModel, directoryId))
    }
}
