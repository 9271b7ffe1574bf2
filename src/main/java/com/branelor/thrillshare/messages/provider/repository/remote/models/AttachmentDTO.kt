/*
 * Gson-mapped attachment whose fields are all nullable, so missing keys stay null.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttachmentDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("alt_text", alternate = ["altText"])
    val altText: String? = null,
    @SerializedName("file_name", alternate = ["fileName"])
    val fileName: String? = null,
    @SerializedName("mime_type", alternate = ["mimeType"])
    val mimeType: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("thumbnails")
    val thumbnails: List<ThumbnailDTO>? = null
)
