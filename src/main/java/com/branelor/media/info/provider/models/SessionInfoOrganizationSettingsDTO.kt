/*
 * Carries per-organization settings: the v2 alerts value is read as text, the duplicate warning
 * delay as an integer, and templates as a flag.
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionInfoOrganizationSettingsDTO(

    @SerializedName("alerts_v2_enabled") val alertsV2Enabled: String? = null,
    @SerializedName("alerts_duplicate_warning_delay") val alertsWarningWelay: Int? = null,
    @SerializedName("templates_enabled") val templatesEnabled: Boolean? = null
)
