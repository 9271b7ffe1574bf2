/*
 * Gson model for a profile with id, name and avatar, each nullable and defaulting to null.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileDTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null
)
