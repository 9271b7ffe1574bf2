/*
 * Models a teacher record that Gson reads from JSON, with every field a nullable String defaulting
 * to null.
 */
package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Timestamps and classCount stay as raw strings, and no date or number parsing happens in this
 * class.
 */
@Keep
data class TeacherDTO(
    @SerializedName("archivedAt") val archivedAt: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("classCount") val classCount: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("entityType") val entityType: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null
)
