/*
 * Four on/off flags that each default to false; Gson maps them from mail, twitter, facebook and
 * live_feed, and live_feed goes into liveFeed.
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModeratedUserPostsPreferencesUser(
    @SerializedName("mail")
    val mail: Boolean = false,
    @SerializedName("twitter")
    val twitter: Boolean = false,
    @SerializedName("facebook")
    val facebook: Boolean = false,
    @SerializedName("live_feed")
    val liveFeed: Boolean = false,
)
