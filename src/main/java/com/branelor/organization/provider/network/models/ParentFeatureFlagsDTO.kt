/*
 * Gson reads the livefeed_email_enabled flag; null means the JSON did not include it.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParentFeatureFlagsDTO(
    @SerializedName("livefeed_email_enabled")
    val liveFeedEmailEnabled: Boolean? = null,
)
