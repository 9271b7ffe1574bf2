/*
 * Holds one teacher record that Gson reads from JSON. Every field is an optional string defaulting
 * to null, so a missing key leaves that field null, and counts and timestamps stay text. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.branelor.thrillshare.rooms.info.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TeachersResponseDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("entityType") val entityType: String? = null,
    @SerializedName("classCount") val classCount: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("archivedat") val archivedAt: String? = null,
)
