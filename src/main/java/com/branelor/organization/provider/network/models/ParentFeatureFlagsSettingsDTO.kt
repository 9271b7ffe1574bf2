/*
 * Gson reads max_livefeed_images as a nullable Int, left null when the key is absent.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParentFeatureFlagsSettingsDTO(
    @SerializedName("max_livefeed_images")
    val maxLiveFeedImages: Int? = null,
)
