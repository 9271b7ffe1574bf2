package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * alerts_v2_enabled is read as a String, not a Boolean, so a JSON boolean here would not map as
 * typed.
 */
@Keep
data class SessionInfoOrganizationSettingsDTO(

    @JsonKey("alerts_v2_enabled") val alertsV2Enabled: String? = null,
    @JsonKey("alerts_duplicate_warning_delay") val alertsWarningWelay: Int? = null,
    @JsonKey("templates_enabled") val templatesEnabled: Boolean? = null
)
