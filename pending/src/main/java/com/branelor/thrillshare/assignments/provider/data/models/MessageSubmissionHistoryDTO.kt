package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep

import serialization.JsonKey

/**
 * Grade and maxPoints are nullable Ints, unlike the string grade sent in GradeSubmissionDto.
 * Action, author and status stay raw strings, and every field defaults to null.
 */
@Keep
data class MessageSubmissionHistoryDTO(
    @field:JsonKey("action") val action: String? = null,
    @field:JsonKey("attachments") val attachments: List<AttachmentDTO>? = null,
    @field:JsonKey("author") val author: String? = null,
    @field:JsonKey("content") val content: String? = null,
    @field:JsonKey("feedback") val feedback: String? = null,
    @field:JsonKey("status") val status: String? = null,
    @field:JsonKey("grade") val grade: Int? = null,
    @field:JsonKey("maxPoints") val maxPoints: Int? = null,
)
