/*
 * Holds one student submission as Gson reads it from JSON, with each property bound to its JSON
 * key by @SerializedName, so renaming a Kotlin property does not change the wire format.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep null, or false for reviewed and turnedIn; timestamps and grades stay unparsed strings.
 */
@Keep
data class SubmissionDTO(
    @SerializedName("id") val id: String? = null, //submission Id
    @SerializedName("classId") val classId: String? = null,
    @SerializedName("studentId") val studentId: String? = null,
    @SerializedName("assignmentId") val assignmentId: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("reviewed") val reviewed: Boolean = false,
    @SerializedName("turnedIn") val turnedIn: Boolean = false,
    @SerializedName("grade") val grade: String? = null,
    @SerializedName("draftGrade") val draftGrade: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("turnedInAt") val turnedInAt: String? = null,
    @SerializedName("reviewedAt") val reviewedAt: String? = null,
    @SerializedName("content") val content: ContentDTO? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("status") val status: String? = null,
)
