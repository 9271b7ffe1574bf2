package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Nested under "organization" in the session payload; id and settings may each be missing.
 */
@Keep
data class SessionInfoOrganizationDTO(

    @JsonKey("id") val id: Long? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("settings") val settings: SessionInfoOrganizationSettingsDTO? = null
)
