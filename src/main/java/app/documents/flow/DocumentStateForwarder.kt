package app.documents.flow

import app.model3.BrivoNor

/**
 * Forwards each received value to the view model's document flow.
 */
class DocumentStateForwarder(val viewModel: DocumentViewerViewModel) {
    /**
     * Suspends until the view model's documentFlow accepts the value.
     */
    suspend fun forward(documents: BrivoNor) {
        viewModel.documentFlow.emit(documents)
    }
}
