/*
 * Wraps one content image under the JSON "data" key of a response.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsContentImageResponse(
    @field:SerializedName("data")
    val data: NewsContentImageData? = null,
)
