/*
 * Holds an archive's type string and attributes object, taken from the JSON "type" and
 * "attributes" keys; either may be null.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsArticleArchiveData(
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("attributes")
    val attributes: NewsArticleArchiveAttributes? = null
)
