/*
 * Gson body wrapping one LiveFeedImageDTO under the JSON key live_feed_image.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostLiveFeedImageDTO(
    @SerializedName("live_feed_image")
    val liveFeedImage: LiveFeedImageDTO? = null
)
