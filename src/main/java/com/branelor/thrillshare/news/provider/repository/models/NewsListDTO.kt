/*
 * Holds a list of articles under "data" along with the "included", "meta" and "links" sections.
 * Any section absent from the JSON stays null rather than becoming empty.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsListDTO(
    @field:SerializedName("data")
    val data: List<NewsArticleDTO>? = null,
    @field:SerializedName("included")
    val included: List<Included>? = null,
    @field:SerializedName("meta")
    val meta: Meta? = null,
    @field:SerializedName("links")
    val links: Links? = null,
)
