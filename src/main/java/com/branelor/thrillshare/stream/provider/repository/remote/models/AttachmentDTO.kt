/*
 * Gson model of an attachment; file name and MIME type accept snake_case or camelCase keys, while
 * the flag and thumbnails are non-null types without defaults.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttachmentDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("file_name", alternate = ["fileName"]) val filename: String? = null,
    @SerializedName("mime_type", alternate = ["mimeType"]) val mimeType: String? = null,
    @SerializedName("is_flagged") val isFlagged: Boolean,
    @SerializedName("thumbnails") val thumbnails: List<Thumbnail>,
)
