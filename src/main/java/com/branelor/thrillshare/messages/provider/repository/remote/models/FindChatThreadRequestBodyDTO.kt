/*
 * Gson request body for looking up a chat thread by class, client, participants, groups and thread
 * type.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keys mix snake_case and camelCase; the alternates let Gson also read the other spelling.
 */
@Keep
data class FindChatThreadRequestBodyDTO(
    @SerializedName(alternate = ["classId"], value = "class_id") val classId: String,
    @SerializedName(alternate = ["clientId"], value = "client_id") val clientId: String,
    @SerializedName(alternate = ["participant_user_ids"], value = "participantUserIds") val participantIds: List<String>,
    @SerializedName("groupIds") val groupIds: List<String>,
    @SerializedName("thread_type") val threadType: String
)
