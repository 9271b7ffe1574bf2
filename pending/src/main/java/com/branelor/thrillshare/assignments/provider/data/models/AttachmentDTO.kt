package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep

import serialization.JsonKey

@Keep
data class AttachmentDTO(
    @field:JsonKey("id") val id: String? = null,
    @field:JsonKey("fileName") val fileName: String? = null,
    @field:JsonKey("url") val url: String? = null,
    @field:JsonKey("mimeType") val mimeType: String? = null,
    @field:JsonKey("altText") val altText: String? = null,
    @field:JsonKey("isFlagged") val isFlagged: Boolean,
)
