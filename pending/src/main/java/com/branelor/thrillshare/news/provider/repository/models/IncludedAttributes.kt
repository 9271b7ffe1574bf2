package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * The avatar is a nested object, while defaultProfileAvatar is a plain string. Either may be null.
 */
@Keep
data class IncludedAttributes(
    @JsonKey("name")
    val name: String? = null,

    @JsonKey("avatar")
    val avatar: Avatar? = null,

    @JsonKey("default_profile_avatar")
    val defaultProfileAvatar: String? = null,

    @JsonKey("email")
    val email: String? = null
)
