/*
 * Holds one nullable avatar URL string read from the url key.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Avatar(
    @SerializedName("url")
    val url: String? = null
)
