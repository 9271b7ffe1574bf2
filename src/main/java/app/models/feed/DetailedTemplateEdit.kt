package app.models.feed

/**
 * The template as the create screen has edited it (LiveFeedCreatePostFragment compares it with the
 * one it opened to tell whether to ask before leaving): this template's version, last use and
 * recording with the edited texts, channels and images. The template holds no title or location ids,
 * so those take no part.
 */
fun DetailedTemplateUi.edited(
    templateId: String?,
    templateName: String?,
    templateTitle: String?,
    templateMessage: String?,
    templateTwitterEnabled: Boolean,
    templateFacebookEnabled: Boolean,
    templateInstagramEnabled: Boolean,
    templateUrlEnabled: Boolean,
    templateSMSEnabled: Boolean,
    templateCallEnabled: Boolean,
    templateLiveFeedEnabled: Boolean,
    templateTTSEnabled: Boolean,
    templateEmailEnabled: Boolean,
    templateLocationIds: List<Long>?,
    emailSubject: String?,
    emailMessage: String?,
    medias: List<Any?>,
): DetailedTemplateUi = DetailedTemplateUi(
    templateId, templateName, templateVersionId, templateMessage, templateTwitterEnabled,
    templateFacebookEnabled, templateInstagramEnabled, templateUrlEnabled, templateLiveFeedEnabled,
    templateCallEnabled, templateSMSEnabled, templateTTSEnabled, templateEmailEnabled, recordUrl,
    emailSubject, emailMessage, medias, 0,
)
