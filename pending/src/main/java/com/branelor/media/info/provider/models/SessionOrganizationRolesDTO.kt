package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Both fields default to null, so an entry lacking either key still parses and callers must
 * null-check.
 */
@Keep
data class SessionOrganizationRolesDTO(
    @JsonKey("secondary_organization_id") val id: Long? = null,
    @JsonKey("role") val role: String? = null,
)
