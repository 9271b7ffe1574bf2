package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * All fields default to null; an absent url must be handled by callers.
 */
@Keep
data class Thumbnail(
    @c_2("size") val size: String? = null,
    @c_2("name") val name: String? = null,
    @c_2("url") val url: String? = null
)
