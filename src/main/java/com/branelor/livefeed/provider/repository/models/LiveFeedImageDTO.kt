/*
 * Gson model for one live feed image; the JSON key image is read into base64.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key absent from the JSON stays null.
 */
@Keep
data class LiveFeedImageDTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("alt_text")
    val altText: String? = null,
    @SerializedName("image")
    val base64: String? = null,
    @SerializedName("to_instagram")
    val toInstagram: Boolean? = null,
    @SerializedName("url_instagram")
    val urlInstagram: String? = null,
    @SerializedName("url_small")
    val urlSmall: String? = null
)
