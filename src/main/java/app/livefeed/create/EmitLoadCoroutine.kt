package app.livefeed.create

// Coroutine continuation for emitting attachments pending events
suspend fun EmitLoadCoroutine(viewModel: CreatePostViewModel, event: TemplateEvent) {
    // Throws if the event is not a TemplateIdEvent; its id marks which refresh finished.
    viewModel.attachmentsPending.emit(RefreshDoneEvent(((event as TemplateIdEvent).templateId)))
}
