package app.livefeed

import androidx.annotation.DrawableRes
import app.R

/**
 * A channel a live feed post is sent through; the create-post view model keeps the checked ones in
 * its selectedChannels list, and the channel grid shows each one by its icon. PostCardBinding reads
 * the labels by ordinal (0..8), so the order of the constants matters.
 */
enum class ChannelGridItem(@DrawableRes val imageRes: Int) {
    FACEBOOK(R.drawable.ic_channel_facebook),
    TWITTER(R.drawable.ic_channel_twitter),
    INSTAGRAM(R.drawable.ic_channel_instagram),
    LIVE_FEED(R.drawable.ic_channel_live_feed),
    NOTIFICATIONS(R.drawable.ic_channel_notifications),
    SMS(R.drawable.ic_channel_sms),
    TTS(R.drawable.ic_channel_tts),
    VOICE_CALL(R.drawable.ic_channel_voice_call),
    EMAIL(R.drawable.ic_channel_email)
}
