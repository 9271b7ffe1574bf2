package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * classId and createdAt accept camelCase or snake_case keys; every field may be null.
 */
@Keep
data class NoteDTO(
    @c_2("id") val id: String? = null,
    @c_2(alternate = ["class_id"], value = "classId") val classId: String? = null,
    @c_2("note") val note: String? = null,
    @c_2("author") val author: AuthorDTO? = null,
    @c_2(alternate = ["created_at"], value = "createdAt") val createdAt: String? = null
)
