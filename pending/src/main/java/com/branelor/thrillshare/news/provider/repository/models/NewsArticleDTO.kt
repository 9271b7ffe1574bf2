package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import serialization.JsonKey

@Keep
data class NewsArticleDTO(
    @field:JsonKey("id")
    val id: String? = null,
    @field:JsonKey("type")
    val type: String? = null,
    @field:JsonKey("attributes")
    val attributes: ArticleAttributes? = null,
    @field:JsonKey("relationships")
    val relationships: ArticleRelationships? = null,
)
