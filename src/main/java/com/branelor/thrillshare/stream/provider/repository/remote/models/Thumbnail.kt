/*
 * Gson model for a thumbnail entry with size, name and url strings, each null unless present.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Thumbnail(
    @SerializedName("size") val size: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
)
