package app.livefeed

/**
 * A channel a live feed post is sent through; the create-post view model keeps the checked ones in
 * its selectedChannels list.
 */
enum class BroadcastMode {
    FACEBOOK,
    TWITTER,
    INSTAGRAM,
    LIVE_FEED,
    NOTIFICATIONS,
    SMS,
    TTS,
    VOICE_CALL,
    EMAIL
}
