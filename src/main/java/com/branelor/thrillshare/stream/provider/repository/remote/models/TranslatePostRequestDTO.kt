/*
 * Request body asking the server to translate the stream post identified by streamId into the
 * language in languague.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslatePostRequestDTO(
    @SerializedName("stream_id") val streamId: String,
    @SerializedName("language_to_translate") val languague: String
)
