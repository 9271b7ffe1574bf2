package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Each channel flag defaults to false when absent from the JSON.
 */
@Keep
data class ModeratedUserPostsPreferencesUser(
    @JsonKey("mail")
    val mail: Boolean = false,
    @JsonKey("twitter")
    val twitter: Boolean = false,
    @JsonKey("facebook")
    val facebook: Boolean = false,
    @JsonKey("live_feed")
    val liveFeed: Boolean = false,
)
