/*
 * Maps one class record from JSON through Gson, nesting a list of ClassInfoColorCode entries, an
 * owner object and translated content; created, updated and archived times stay as raw strings.
 */
package com.branelor.thrillshare.rooms.info.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClassInfoContentDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("className") val className: String? = null,
    @SerializedName("buildingId") val buildingId: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("colorCodes") val colorCodes: List<ClassInfoColorCode>? = null,
    @SerializedName("published") val published: Boolean? = null,
    @SerializedName("owner") val owner: TeachersResponseDTO? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAT: String? = null,
    @SerializedName("archivedAt") val archivedAt: String? = null,
    @SerializedName("translated") val translatedContentDTO: TranslatedContentDTO
)
