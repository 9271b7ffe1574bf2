/*
 * Gson model of one class record, with its name, color, timestamps, publish flag, teachers and
 * room and building ids; every field is nullable, so partial JSON still parses.
 */
package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * archivedAt is typed Any?, so Gson fills it with whichever JSON type arrives, such as a String,
 * Double or map.
 */
@Keep
data class ClassDTO(
    @SerializedName("archivedAt")
    val archivedAt: Any? = null,
    @SerializedName("className")
    val className: String? = null,
    @SerializedName("colorCode")
    val colorCode: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("termClassComposeId")
    val termClassComposeId: String? = null,
    @SerializedName("published")
    val published: Boolean? = null,
    @SerializedName("teachers")
    val teachers: List<TeacherDTO>? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("roomId")
    val roomId: String? = null,
    @SerializedName("buildingId")
    val buildingId: String? = null
)
