package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * filename and mimeType accept either snake_case or camelCase keys; isFlagged and thumbnails have
 * no default.
 */
@Keep
data class AttachmentDTO(
    @c_2("id") val id: String? = null,
    @c_2("url") val url: String? = null,
    @c_2("file_name", alternate = ["fileName"]) val filename: String? = null,
    @c_2("mime_type", alternate = ["mimeType"]) val mimeType: String? = null,
    @c_2("is_flagged") val isFlagged: Boolean,
    @c_2("thumbnails") val thumbnails: List<Thumbnail>,
)
