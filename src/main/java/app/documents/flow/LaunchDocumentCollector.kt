/*
 * Runs as a coroutine body: collects the current room's state flow, cast to Flow<BrivoNor>, and
 * re-emits each value into the view model's documentFlow through DocumentStateForwarder.
 */
package app.documents.flow

import app.model3.BrivoNor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the repository's staff room flow into the view model.
 */
class LaunchDocumentCollector(val viewModel: DocumentViewerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() = (viewModel.currentRoom.stateFlow as Flow<BrivoNor>).collectLatest(DocumentStateForwarder(viewModel)::forward)
}
