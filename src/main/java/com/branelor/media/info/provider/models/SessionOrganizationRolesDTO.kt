/*
 * Pairs a secondary organization id with a role read from JSON by Gson; either field stays null
 * when its key is missing.
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionOrganizationRolesDTO(
    @SerializedName("secondary_organization_id") val id: Long? = null,
    @SerializedName("role") val role: String? = null,
)
