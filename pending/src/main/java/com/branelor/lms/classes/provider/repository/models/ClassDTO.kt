package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

@Keep
data class ClassDTO(
    @c_2("archivedAt")
    val archivedAt: Any? = null,
    @c_2("className")
    val className: String? = null,
    @c_2("colorCode")
    val colorCode: String? = null,
    @c_2("createdAt")
    val createdAt: String? = null,
    @c_2("id")
    val id: String? = null,
    @c_2("termClassComposeId")
    val termClassComposeId: String? = null,
    @c_2("published")
    val published: Boolean? = null,
    @c_2("teachers")
    val teachers: List<TeacherDTO>? = null,
    @c_2("updatedAt")
    val updatedAt: String? = null,
    @c_2("roomId")
    val roomId: String? = null,
    @c_2("buildingId")
    val buildingId: String? = null
)
