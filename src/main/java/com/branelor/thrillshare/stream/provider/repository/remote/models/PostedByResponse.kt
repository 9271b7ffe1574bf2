/*
 * Gson model of a post's author.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Id and avatar use snake_case keys while the names use camelCase; all default to null.
 */
@Keep
data class PostedByResponse(
    @SerializedName("staff_id") val id: String? = null,
    @SerializedName("avatar_url") val avatar: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
)
