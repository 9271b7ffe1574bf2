/*
 * Author of an item as read by Gson, accepting camelCase or snake_case keys for every field; a
 * missing key leaves its field null.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthorDTO(
    @SerializedName("userId", alternate = ["user_id"])
    val userId: String? = null,
    @SerializedName("firstName", alternate = ["first_name"])
    val firstName: String? = null,
    @SerializedName("lastName", alternate = ["last_name"])
    val lastName: String? = null,
    @SerializedName("avatarUrl", alternate = ["avatar_url"])
    val avatarUrl: String? = null
)
