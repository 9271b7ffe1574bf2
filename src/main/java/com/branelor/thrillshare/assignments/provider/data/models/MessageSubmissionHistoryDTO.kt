/*
 * Describes one history entry Gson parses from JSON: an action with its author, text, feedback,
 * status, attachments and score.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * grade and maxPoints are nullable Ints, so a missing score stays null rather than 0.
 */
@Keep
data class MessageSubmissionHistoryDTO(
    @field:SerializedName("action") val action: String? = null,
    @field:SerializedName("attachments") val attachments: List<AttachmentDTO>? = null,
    @field:SerializedName("author") val author: String? = null,
    @field:SerializedName("content") val content: String? = null,
    @field:SerializedName("feedback") val feedback: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("grade") val grade: Int? = null,
    @field:SerializedName("maxPoints") val maxPoints: Int? = null,
)
