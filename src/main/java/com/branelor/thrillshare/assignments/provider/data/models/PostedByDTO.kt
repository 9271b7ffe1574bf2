/*
 * Holds the poster's name, staff id and avatar link as Gson reads them from JSON.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only avatarUrl maps from a snake_case key, avatar_url.
 */
@Keep
data class PostedByDTO(
    @field:SerializedName("firstName") val firstName: String? = null,
    @field:SerializedName("lastName") val lastName: String? = null,
    @field:SerializedName("staffId") val staffId: String? = null,
    @field:SerializedName("avatar_url") val avatarUrl: String? = null,
)
