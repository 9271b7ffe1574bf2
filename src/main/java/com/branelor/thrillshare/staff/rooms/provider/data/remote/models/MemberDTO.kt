/*
 * Holds one member's profile as Gson reads it from JSON: identity, district and client ids, name,
 * contact details, timestamps and permission data.
 */
package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The timestamps stay as raw strings, so ordering or date math needs parsing first.
 * extendedPermissions nests a further object, and userManagement is a Boolean? whose null means no
 * value was sent. Keep preserves this class through code shrinking.
 */
@Keep
data class MemberDTO(
    @SerializedName("archivedAt") val archivedAt: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("clientId") val clientId: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("districtId") val districtId: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("entityType") val entityType: String? = null,
    @SerializedName("extendedPermissions") val extendedPermissions: ExtendedPermissionsDTO? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastActivityAt") val lastActivityAt: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("privoNia") val privoNia: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("userManagement") val userManagement: Boolean? = null
)
