package app.documents.flow

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the repository's staff room flow into the view model.
 */
class LaunchDocumentCollector(val viewModel: DocumentViewerViewModel) {
    /**
     * collectLatest cancels an unfinished forward when the repository emits a newer staff room.
     */
    suspend fun collect() = viewModel.brivoNorRepository.getBrivoNor().collectLatest(DocumentStateForwarder(viewModel)::forward)
}
