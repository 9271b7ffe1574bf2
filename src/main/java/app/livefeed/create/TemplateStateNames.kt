package app.livefeed.create

/**
 * The create-post callback's name for the template-editing screen state: EditTemplateAction, the
 * CreateFeedUiState that carries the template being edited (the callback reads its
 * detailedTemplateUi's templateId / templateVersionId to update it).
 */
typealias EditTemplate = EditTemplateAction

/**
 * FeedSettingsSyncCoroutine's name for the template event that carries a full (possibly null)
 * template: ShowDetailedTemplate.
 */
typealias FeedSettingsSyncAction = ShowDetailedTemplate
