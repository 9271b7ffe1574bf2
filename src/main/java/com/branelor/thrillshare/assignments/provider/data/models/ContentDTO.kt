/*
 * Carries one content entry as Gson parses it from JSON, with nested attachments parsed into
 * AttachmentDTO objects.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson can use the no-arg constructor; dates and version stay
 * unparsed strings.
 */
@Keep
data class ContentDTO(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("content") val content: String? = null,
    @field:SerializedName("feedback") val feedback: String? = null,
    @field:SerializedName("version") val version: String? = null,
    @field:SerializedName("createdAt") val createdAt: String? = null,
    @field:SerializedName("turnedAt") val turnedAt: String? = null,
    @field:SerializedName("attachments") val attachments: List<AttachmentDTO>? = null,
)
