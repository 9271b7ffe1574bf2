/*
 * Wraps one article resource under a "data" key, like NewsArticleBody but without its id.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsArticleUpdateDTO(
    @field:SerializedName("data")
    val data: NewsArticleDTO? = null,
)
