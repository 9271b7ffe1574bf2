/*
 * Pairs an optional id string with one article resource read from the JSON "data" key.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsArticleBody(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("data")
    val data: NewsArticleDTO? = null,
)
