/*
 * Holds an owner's avatar URL, email, full name and user id as strings read by Gson.
 */
package com.branelor.forms.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OwnerDTO(
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("userId") val userId: String? = null
)
