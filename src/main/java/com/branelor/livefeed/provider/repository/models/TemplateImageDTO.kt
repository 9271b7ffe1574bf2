/*
 * Gson model of a template image: url, alt text and a nullable to_instagram flag, where an absent
 * flag is null rather than false.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TemplateImageDTO(
    @SerializedName("url") val url: String? = null,
    @SerializedName("to_instagram") val toInstagram: Boolean? = null,
    @SerializedName("alt_text") val altText: String? = null
)
