package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Defaults let a page omit "username" or "default" and still deserialize.
 */
@Keep
data class InstagramPageDTO(
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("username")
    val username: String? = null,
    @JsonKey("default")
    val default: Boolean? = null,
)
