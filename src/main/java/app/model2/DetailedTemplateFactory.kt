package app.model2

/**
 * Builds a [DetailedTemplate] from Kotlin with the argument names its callers use.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun DetailedTemplate(
    templateId: String?,
    templateName: String?,
    templateBody: String?,
    versionId: String?,
    canSendTwitter: Boolean,
    canSendFacebook: Boolean,
    canSendInstagram: Boolean,
    canSendNotification: Boolean,
    canSendLiveFeed: Boolean,
    canSendCall: Boolean,
    canSendSms: Boolean,
    canSendTts: Boolean,
    canSendEmail: Boolean,
    voiceRecordUrl: String?,
    emailSubject: String?,
    emailContent: String?,
    images: List<*>?,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): DetailedTemplate = DetailedTemplate(
    templateId, templateName, templateBody, versionId, canSendTwitter, canSendFacebook, canSendInstagram,
    canSendNotification, canSendLiveFeed, canSendCall, canSendSms, canSendTts, canSendEmail, voiceRecordUrl,
    emailSubject, emailContent, images,
)
