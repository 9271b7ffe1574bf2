/*
 * Describes one article resource by its id, type, attributes and relationships, each matched by
 * Gson to the JSON key of the same name. Every field defaults to null, so a key missing from the
 * response leaves its field null.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsArticleDTO(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("attributes")
    val attributes: ArticleAttributes? = null,
    @field:SerializedName("relationships")
    val relationships: ArticleRelationships? = null,
)
