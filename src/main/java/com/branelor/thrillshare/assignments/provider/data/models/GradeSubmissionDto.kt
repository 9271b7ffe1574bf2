/*
 * Pairs a submission id with a grade and an optional comment under the JSON keys given in each
 * annotation.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GradeSubmissionDto(
    @field:SerializedName("submission_id") val submissionId: String,
    @field:SerializedName("grade") val grade: String,
    @field:SerializedName("comment") val comment: String? = null,
)
