package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Stays null when archived is absent, so that case differs from false.
 */
@Keep
data class NewsArticleArchiveAttributes(
    @JsonKey("archived")
    val archived: Boolean? = null
)
