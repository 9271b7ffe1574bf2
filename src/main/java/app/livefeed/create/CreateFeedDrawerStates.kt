package app.livefeed.create

import app.models.feed.DetailedTemplateUi

/**
 * Create-post screen states emitted on [CreatePostViewModel.attachmentsPending] (the stream the
 * fragment collects): a refresh signal (EmitRefreshCoroutine), the reset to the initial state
 * (EmitResetCoroutine, on EmptyState), and the template drawer being opened or initialized with a
 * template (FeedSettingsSyncCoroutine hands on the synced template, which may be null).
 */
object LiveFeedCreateSideEffect : CreateFeedUiState()

object LiveFeedCreateInitialState : CreateFeedUiState()

object OpenDrawerEvent : CreateFeedUiState()

class InitializeDrawerEvent(@JvmField val detailedTemplateUi: DetailedTemplateUi?) : CreateFeedUiState()
