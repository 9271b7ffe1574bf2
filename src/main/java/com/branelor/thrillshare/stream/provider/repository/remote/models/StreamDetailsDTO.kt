/*
 * Gson model that pairs an optional stream post with a className string.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StreamDetailsDTO(
    @SerializedName("stream") val stream: PostResponseDTO? = null,
    @SerializedName("className") val className: String? = null
)
