/*
 * Attributes of an included resource, all nullable; avatar is a nested object carrying a URL,
 * while defaultProfileAvatar is a plain string, so the two avatar sources are read differently.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IncludedAttributes(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("avatar")
    val avatar: Avatar? = null,

    @SerializedName("default_profile_avatar")
    val defaultProfileAvatar: String? = null,

    @SerializedName("email")
    val email: String? = null
)
