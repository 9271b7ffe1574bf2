package app.models.feed

/**
 * Which channels a live feed post goes to. The create-post view model builds one from the post
 * being edited and one from the switches, and compares them to tell whether the channels changed.
 */
data class LiveFeedChannels(
    val twitter: Boolean,
    val facebook: Boolean,
    val instagram: Boolean,
    val notifications: Boolean,
    val liveFeed: Boolean,
    val voiceCall: Boolean,
    val sms: Boolean,
    val email: Boolean
)
