package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Holds the archive payload's type and attributes; both nullable, so a missing key leaves null
 * instead of failing.
 */
@Keep
data class NewsArticleArchiveData(
    @field:JsonKey("type")
    val type: String? = null,
    @field:JsonKey("attributes")
    val attributes: NewsArticleArchiveAttributes? = null
)
