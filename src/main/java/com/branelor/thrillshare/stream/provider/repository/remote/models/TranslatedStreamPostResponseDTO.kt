/*
 * Gson model for a translated post response that carries the stream id, translated title and
 * content.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslatedStreamPostResponseDTO(
    @SerializedName("streamId") val streamId: String,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String
)
