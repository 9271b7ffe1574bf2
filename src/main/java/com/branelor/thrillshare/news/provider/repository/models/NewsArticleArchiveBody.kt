/*
 * Wraps an archive payload read from the JSON "data" key; it stays null when that key is absent.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsArticleArchiveBody(
    @field:SerializedName("data")
    val data: NewsArticleArchiveData? = null
)
