package app.livefeed.create

/** The create-post screen's template state before any template is shown or edited (CreatePostViewModel.uiState's start). */
object IdleState : CreateFeedUiState()
