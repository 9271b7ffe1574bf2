package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Every field is nullable with a null default, so a payload missing any key still parses; callers
 * must handle null for each.
 */
@Keep
data class SessionInfoUserDTO(
    @JsonKey("id") val id: Long? = null,
    @JsonKey("email") val email: String? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("parent_organization_id") val parentOrgId: Long? = null,
    @JsonKey("global_posting") val hasGlobalPosting: Boolean? = null,
    @JsonKey("service_permissions") val permissions: Map<String, String>? = null,
)
