package com.branelor.thrillshare.rooms.info.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Every field is nullable with a null default, so a payload missing any key still parses. The
 * archived timestamp is read from the lowercase key "archivedat", unlike the camelCase keys beside
 * it.
 */
@Keep
data class TeachersResponseDTO(
    @c_2("id") val id: String? = null,
    @c_2("firstName") val firstName: String? = null,
    @c_2("lastName") val lastName: String? = null,
    @c_2("email") val email: String? = null,
    @c_2("avatarUrl") val avatarUrl: String? = null,
    @c_2("entityType") val entityType: String? = null,
    @c_2("classCount") val classCount: String? = null,
    @c_2("createdAt") val createdAt: String? = null,
    @c_2("updatedAt") val updatedAt: String? = null,
    @c_2("archivedat") val archivedAt: String? = null,
)
