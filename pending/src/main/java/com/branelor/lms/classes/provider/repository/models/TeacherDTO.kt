package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * classCount and all timestamps are held as raw strings, not numbers or dates; any parsing or
 * arithmetic must happen after reading and must tolerate null.
 */
@Keep
data class TeacherDTO(
    @c_2("archivedAt") val archivedAt: String? = null,
    @c_2("avatarUrl") val avatarUrl: String? = null,
    @c_2("classCount") val classCount: String? = null,
    @c_2("createdAt") val createdAt: String? = null,
    @c_2("email") val email: String? = null,
    @c_2("entityType") val entityType: String? = null,
    @c_2("firstName") val firstName: String? = null,
    @c_2("id") val id: String? = null,
    @c_2("lastName") val lastName: String? = null,
    @c_2("updatedAt") val updatedAt: String? = null
)
