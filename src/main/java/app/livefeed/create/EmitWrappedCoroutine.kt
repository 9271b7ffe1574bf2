/*
 * Emits a PreviewTemplateAction carrying the event's template name; an event that is not a
 * TemplateNameEvent throws ClassCastException.
 */
package app.livefeed.create

class EmitWrappedCoroutine(val viewModel: CreatePostViewModel, val event: CreatePostEvent) {
    suspend fun emitPreviewTemplateAction() {
        viewModel.attachmentsPending.emit(PreviewTemplateAction((event as TemplateNameEvent).templateName))
    }
}
