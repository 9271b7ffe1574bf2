/*
 * Models the session payload Gson builds: auth token and name, plus nested user, profiles,
 * organization, role and call-list objects, and allowed organization and section ids as plain
 * lists.
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionInfoDataDTO(

    @SerializedName("auth_token") val authToken: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("user") val user: SessionInfoUserDTO? = null,
    @SerializedName("profiles") val profiles: List<SessionInfoProfileDTO>? = null,
    @SerializedName("organization") val organization: SessionInfoOrganizationDTO? = null,
    @SerializedName("primary_organization_id") val primaryOrgId: Long? = null,
    @SerializedName("roles") val roles: List<String>? = null,
    @SerializedName("organization_roles") val organizationRoles: List<SessionOrganizationRolesDTO>? = null,
    @SerializedName("allowed_organization_ids") val allowedOrgIds: List<Long>? = null,
    @SerializedName("allowed_section_ids") val allowedSectionIds: List<Long>? = null,
    @SerializedName("call_lists") val callLists: List<SessionInfoCallItemDTO>? = null
)
