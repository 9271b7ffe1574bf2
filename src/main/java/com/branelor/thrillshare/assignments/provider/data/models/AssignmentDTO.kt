/*
 * Holds one assignment record as Gson reads it from JSON, with nested teacher, attachment,
 * statistics and translated-content objects. Every field is nullable and defaults to null, so
 * Kotlin generates a no-argument constructor and any key missing from the payload stays null
 * instead of failing. @Keep stops the shrinker from renaming or removing the class and fields,
 * which Gson reads by reflection.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "translated" fills translatedContentDTO, unlike the other fields whose names match
 * their keys. Dates stay raw strings, with no parsing here.
 */
@Keep
data class AssignmentDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("classId") val classId: String? = null,
    @SerializedName("teacher") val teacher: TeacherDTO? = null,
    @SerializedName("districtId") val districtId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("instructions") val instructions: String? = null,
    @SerializedName("studentsIds") val studentsIds: ArrayList<String>? = null,
    @SerializedName("attachments") val attachments: ArrayList<AttachmentDTO>? = null,
    @SerializedName("links") val links: ArrayList<String>? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("maxPoints") val maxPoints: Int? = null,
    @SerializedName("assignmentType") val assignmentType: String? = null,
    @SerializedName("assignMode") val assignMode: String? = null,
    @SerializedName("dueDate") val dueDate: String? = null,
    @SerializedName("scheduledAt") val scheduledAt: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("statistics") val statistics: StatisticsDTO? = null,
    @SerializedName("fileRequired") val fileRequired: Boolean? = null,
    @SerializedName("googleClassroomId") val googleClassroomId: String? = null,
    @SerializedName("translated") val translatedContentDTO: TranslatedContentDTO? = null,
    @SerializedName("alternateLink") val alternateLink: String? = null
)
