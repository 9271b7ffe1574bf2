package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * toInstagram is a nullable Boolean, so absent means null, not false.
 */
@Keep
data class TemplateImageDTO(
    @c_2("url") val url: String? = null,
    @c_2("to_instagram") val toInstagram: Boolean? = null,
    @c_2("alt_text") val altText: String? = null
)
