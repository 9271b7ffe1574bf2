package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Snake_case keys are primary, with camelCase accepted as alternates, so either payload shape maps
 * here.
 */
@Keep
data class AttachmentDTO(
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("alt_text", alternate = ["altText"])
    val altText: String? = null,
    @JsonKey("file_name", alternate = ["fileName"])
    val fileName: String? = null,
    @JsonKey("mime_type", alternate = ["mimeType"])
    val mimeType: String? = null,
    @JsonKey("url")
    val url: String? = null,
    @JsonKey("thumbnails")
    val thumbnails: List<ThumbnailDTO>? = null
)
