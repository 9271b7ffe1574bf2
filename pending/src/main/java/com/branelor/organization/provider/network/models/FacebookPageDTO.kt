package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Both fields are nullable; a page without "default" gets null, not false.
 */
@Keep
data class FacebookPageDTO(
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("default")
    val default: Boolean? = null,
)
