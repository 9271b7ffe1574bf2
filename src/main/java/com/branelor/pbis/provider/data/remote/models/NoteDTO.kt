/*
 * One class note with text, a nested AuthorDTO author and creation time; classId and createdAt are
 * read from either camelCase or snake_case JSON keys, and every field is nullable.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NoteDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName(alternate = ["class_id"], value = "classId") val classId: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("author") val author: AuthorDTO? = null,
    @SerializedName(alternate = ["created_at"], value = "createdAt") val createdAt: String? = null
)
