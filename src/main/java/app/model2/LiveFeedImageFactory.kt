package app.model2

/**
 * Builds a [LiveFeedImage] from Kotlin with the argument names its callers use.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun LiveFeedImage(
    assetId: Long,
    url: String,
    altText: String,
    sendToInstagram: Boolean,
    urlSmall: String,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): LiveFeedImage = LiveFeedImage(assetId, url, altText, sendToInstagram, urlSmall)
