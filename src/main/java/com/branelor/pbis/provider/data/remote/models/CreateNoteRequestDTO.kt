/*
 * Gson request body for creating one note for the listed users in a class; send_as_chat_message
 * defaults to false.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateNoteRequestDTO(
    @SerializedName("class_id") val classId: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("user_ids") val userIds: List<String?>? = null,
    @SerializedName("send_as_chat_message") val sendAsMessage: Boolean = false
)
