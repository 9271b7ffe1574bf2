package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class SessionInfoDataDTO(

    @JsonKey("auth_token") val authToken: String? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("user") val user: SessionInfoUserDTO? = null,
    @JsonKey("profiles") val profiles: List<SessionInfoProfileDTO>? = null,
    @JsonKey("organization") val organization: SessionInfoOrganizationDTO? = null,
    @JsonKey("primary_organization_id") val primaryOrgId: Long? = null,
    @JsonKey("roles") val roles: List<String>? = null,
    @JsonKey("organization_roles") val organizationRoles: List<SessionOrganizationRolesDTO>? = null,
    @JsonKey("allowed_organization_ids") val allowedOrgIds: List<Long>? = null,
    @JsonKey("allowed_section_ids") val allowedSectionIds: List<Long>? = null,
    @JsonKey("call_lists") val callLists: List<SessionInfoCallItemDTO>? = null
)
