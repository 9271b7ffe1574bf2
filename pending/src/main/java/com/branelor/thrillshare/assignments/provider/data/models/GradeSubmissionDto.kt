package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep

import serialization.JsonKey

/**
 * Keys here are snake_case, unlike the camelCase models. Submission id and grade are required
 * strings, and comment may be left null.
 */
@Keep
data class GradeSubmissionDto(
    @field:JsonKey("submission_id") val submissionId: String,
    @field:JsonKey("grade") val grade: String,
    @field:JsonKey("comment") val comment: String? = null,
)
