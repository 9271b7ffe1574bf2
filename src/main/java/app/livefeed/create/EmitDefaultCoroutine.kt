/*
 * Emits the shared ShowEditTemplate.INSTANCE into the view model's attachmentsPending, suspending
 * until emit returns.
 */
package app.livefeed.create

class EmitDefaultCoroutine(val viewModel: CreatePostViewModel) {
    suspend fun emitShowEditTemplate() {
        viewModel.attachmentsPending.emit(ShowEditTemplate.INSTANCE)
    }
}
