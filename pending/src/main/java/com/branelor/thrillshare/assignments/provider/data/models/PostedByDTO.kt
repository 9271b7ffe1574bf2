package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep

import serialization.JsonKey

/**
 * The JSON keys mix camelCase and snake_case ("avatar_url"), so each must match exactly. All name
 * and id fields are optional and default to null.
 */
@Keep
data class PostedByDTO(
    @field:JsonKey("firstName") val firstName: String? = null,
    @field:JsonKey("lastName") val lastName: String? = null,
    @field:JsonKey("staffId") val staffId: String? = null,
    @field:JsonKey("avatar_url") val avatarUrl: String? = null,
)
