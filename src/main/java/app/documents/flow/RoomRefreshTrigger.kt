/*
 * Loads the room's top-level directory only when the document list is empty, after clearing the
 * breadcrumbs, and passes results to DocumentsEmptyStateCollector.
 */
package app.documents.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.domain.usecase.directoryLoad

class RoomRefreshTrigger(
    private val viewModel: DocumentsViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.documents.value.isNotEmpty()) {
            return
        }

        viewModel.breadcrumbs.emit(emptyList())
        // The loading indicator is turned on only for a forced refresh.
        viewModel.setLoadingState(loadingState = forceRefresh)

        // The search query text serves as the directory id and as the room id fallback when the
        // current BrivoNor id is empty.
        val directoryId = viewModel.searchQueryFlow.value
        val roomId = viewModel.currentBrivoNor.value.id.ifEmpty { viewModel.searchQueryFlow.value }

        viewModel.directoryUseCase.directoryLoad(directoryId, roomId)
            .collectLatest(DocumentsEmptyStateCollector(viewModel))
    }
}
