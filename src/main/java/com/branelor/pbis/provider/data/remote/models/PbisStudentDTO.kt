package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A student as the behavior endpoints return it; absent keys stay null and callers fall back to
 * empty strings and a balance of 0.
 */
@Keep
data class PbisStudentDTO(
    @SerializedName("userId", alternate = ["user_id"])
    val userId: String? = null,
    @SerializedName("firstName", alternate = ["first_name"])
    val firstName: String? = null,
    @SerializedName("lastName", alternate = ["last_name"])
    val lastName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("avatarUrl", alternate = ["avatar_url"])
    val avatarUrl: String? = null,
    @SerializedName("balance")
    val balance: Int? = null
)
