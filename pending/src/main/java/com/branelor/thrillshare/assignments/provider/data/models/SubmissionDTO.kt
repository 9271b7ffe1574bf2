package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import serialization.JsonKey

@Keep
data class SubmissionDTO(
    @JsonKey("id") val id: String? = null, //submission Id
    @JsonKey("classId") val classId: String? = null,
    @JsonKey("studentId") val studentId: String? = null,
    @JsonKey("assignmentId") val assignmentId: String? = null,
    @JsonKey("comment") val comment: String? = null,
    @JsonKey("reviewed") val reviewed: Boolean = false,
    @JsonKey("turnedIn") val turnedIn: Boolean = false,
    @JsonKey("grade") val grade: String? = null,
    @JsonKey("draftGrade") val draftGrade: String? = null,
    @JsonKey("createdAt") val createdAt: String? = null,
    @JsonKey("updatedAt") val updatedAt: String? = null,
    @JsonKey("turnedInAt") val turnedInAt: String? = null,
    @JsonKey("reviewedAt") val reviewedAt: String? = null,
    @JsonKey("content") val content: ContentDTO? = null,
    @JsonKey("firstName") val firstName: String? = null,
    @JsonKey("lastName") val lastName: String? = null,
    @JsonKey("status") val status: String? = null,
)
