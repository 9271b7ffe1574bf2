package app.livefeed.create

import app.models.feed.DetailedTemplateUi

// Stores the action's template (or an empty one) on the view model and emits InitializeDrawerEvent
suspend fun FeedSettingsSyncCoroutine(viewModel: CreatePostViewModel, templateEvent: TemplateEvent) {
    // The cast throws ClassCastException when any other TemplateEvent is passed, so only sync
    // actions belong here.
    val action = templateEvent as FeedSettingsSyncAction
    viewModel.detailedTemplate = action.detailedTemplateUi ?: DetailedTemplateUi()
    viewModel.attachmentsPending.emit(InitializeDrawerEvent(action.detailedTemplateUi))
}
