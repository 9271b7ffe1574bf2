package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Update wrapper that nests the article under "data"; reuses the same shape as list entries.
 */
@Keep
data class NewsArticleUpdateDTO(
    @field:JsonKey("data")
    val data: NewsArticleDTO? = null,
)
