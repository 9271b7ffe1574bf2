package app.models.feed

/**
 * Builds a [DetailedTemplateUi] from Kotlin with the argument names its callers use and the
 * defaults of the Java mask constructor: empty strings, channel flags off, no images.
 */
fun DetailedTemplateUi(
    id: String? = "",
    name: String? = "",
    versionId: String? = "",
    message: String? = "",
    toTwitter: Boolean = false,
    toFacebook: Boolean = false,
    toInstagram: Boolean = false,
    toPushNotifications: Boolean = false,
    toLiveFeed: Boolean = false,
    toVoiceCall: Boolean = false,
    toSms: Boolean = false,
    toTts: Boolean = false,
    toEmail: Boolean = false,
    recordUrl: String? = "",
    templateEmailSubject: String? = "",
    templateEmailBody: String? = "",
    images: List<*> = emptyList<Any?>(),
): DetailedTemplateUi = DetailedTemplateUi(
    id, name, versionId, message, toTwitter, toFacebook, toInstagram, toPushNotifications, toLiveFeed,
    toVoiceCall, toSms, toTts, toEmail, recordUrl, templateEmailSubject, templateEmailBody, images, 0,
)
