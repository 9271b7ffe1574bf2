package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * The url is null when the avatar object or its key is absent.
 */
@Keep
data class Avatar(
    @JsonKey("url")
    val url: String? = null
)
