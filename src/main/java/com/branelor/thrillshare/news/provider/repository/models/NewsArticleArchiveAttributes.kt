/*
 * Archive attributes; the Boolean? lets a missing archived key stay null instead of false.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsArticleArchiveAttributes(
    @SerializedName("archived")
    val archived: Boolean? = null
)
