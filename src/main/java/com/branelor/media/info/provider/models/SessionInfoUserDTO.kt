/*
 * Holds a session user record deserialized by Gson; every field is nullable with a null default,
 * so keys missing from the JSON stay null, and @Keep stops shrinking from removing or renaming it.
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionInfoUserDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("parent_organization_id") val parentOrgId: Long? = null,
    @SerializedName("global_posting") val hasGlobalPosting: Boolean? = null,
    @SerializedName("service_permissions") val permissions: Map<String, String>? = null,
)
