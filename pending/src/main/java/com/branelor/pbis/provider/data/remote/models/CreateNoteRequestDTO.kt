package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Defaults to false, so a note is not sent as a chat message unless asked.
 */
@Keep
data class CreateNoteRequestDTO(
    @c_2("class_id") val classId: String? = null,
    @c_2("note") val note: String? = null,
    @c_2("user_ids") val userIds: List<String?>? = null,
    @c_2("send_as_chat_message") val sendAsMessage: Boolean = false
)
