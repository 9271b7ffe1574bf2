package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep

import serialization.JsonKey

/**
 * Every field is optional and defaults to null. Timestamps and version stay as raw strings with no
 * parsing here, and attachments may be null rather than an empty list.
 */
@Keep
data class ContentDTO(
    @field:JsonKey("id") val id: String? = null,
    @field:JsonKey("content") val content: String? = null,
    @field:JsonKey("feedback") val feedback: String? = null,
    @field:JsonKey("version") val version: String? = null,
    @field:JsonKey("createdAt") val createdAt: String? = null,
    @field:JsonKey("turnedAt") val turnedAt: String? = null,
    @field:JsonKey("attachments") val attachments: List<AttachmentDTO>? = null,
)
