/*
 * Emits the LiveFeedSectionAction object into the view model's attachmentsPending, suspending
 * until emit returns.
 */
package app.livefeed.create

class EmitEmptyCoroutine(val viewModel: CreatePostViewModel) {
    suspend fun emitLiveFeedSectionAction() {
        viewModel.attachmentsPending.emit(LiveFeedSectionAction)
    }
}
