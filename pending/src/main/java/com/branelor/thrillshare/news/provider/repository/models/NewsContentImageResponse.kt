package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Wraps image data under "data"; the whole object is null if that key is absent.
 */
@Keep
data class NewsContentImageResponse(
    @field:JsonKey("data")
    val data: NewsContentImageData? = null,
)
