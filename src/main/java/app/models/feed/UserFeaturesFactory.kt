package app.models.feed

/**
 * Builds [UserFeatures] from Kotlin with the argument names its callers use.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun UserFeatures(
    profileImageUrl: String,
    facebook: Boolean,
    twitter: Boolean,
    instagram: Boolean,
    phoneCall: Boolean,
    textToSpeech: Boolean,
    textMessaging: Boolean,
    email: Boolean,
    alerts: Boolean,
    globalAccess: Boolean,
    moderatedAccess: Boolean,
    adminAccess: Boolean,
    userAccess: Boolean,
    crossSchoolAccess: Boolean,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): UserFeatures = UserFeatures(
    profileImageUrl, facebook, twitter, instagram, phoneCall, textToSpeech, textMessaging, email, alerts,
    globalAccess, moderatedAccess, adminAccess, userAccess, crossSchoolAccess,
)
