package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Pairs an id with the article payload; either may be absent and then stays null.
 */
@Keep
data class NewsArticleBody(
    @field:JsonKey("id")
    val id: String? = null,
    @field:JsonKey("data")
    val data: NewsArticleDTO? = null,
)
