package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class MemberDTO(
    @JsonKey("archivedAt") val archivedAt: String? = null,
    @JsonKey("avatarUrl") val avatarUrl: String? = null,
    @JsonKey("clientId") val clientId: String? = null,
    @JsonKey("createdAt") val createdAt: String? = null,
    @JsonKey("districtId") val districtId: String? = null,
    @JsonKey("email") val email: String? = null,
    @JsonKey("entityType") val entityType: String? = null,
    @JsonKey("extendedPermissions") val extendedPermissions: ExtendedPermissionsDTO? = null,
    @JsonKey("firstName") val firstName: String? = null,
    @JsonKey("lastActivityAt") val lastActivityAt: String? = null,
    @JsonKey("lastName") val lastName: String? = null,
    @JsonKey("privoNia") val privoNia: String? = null,
    @JsonKey("updatedAt") val updatedAt: String? = null,
    @JsonKey("userId") val userId: String? = null,
    @JsonKey("userManagement") val userManagement: Boolean? = null
)
