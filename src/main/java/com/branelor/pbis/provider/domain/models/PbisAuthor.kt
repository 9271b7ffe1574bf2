/*
 * Holds an author's ID, name parts and avatar URL as read by Gson, accepting either camelCase or
 * snake_case keys for each field.
 */
package com.branelor.pbis.provider.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * absent from the JSON leaves that field as an empty string.
 */
@Keep
data class PbisAuthor(
    @SerializedName(value = "userId", alternate = ["user_id"])
    val userId: String = "",
    @SerializedName(value = "firstName", alternate = ["first_name"])
    val firstName: String = "",
    @SerializedName(value = "lastName", alternate = ["last_name"])
    val lastName: String = "",
    @SerializedName(value = "avatarUrl", alternate = ["avatar_url"])
    val avatarUrl: String = "",
)
