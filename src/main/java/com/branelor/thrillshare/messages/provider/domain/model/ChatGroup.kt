/*
 * Maps a chat group's JSON onto string fields. Each multi-word field accepts either a snake_case
 * or a camelCase key, and every field defaults to an empty string.
 */
package com.branelor.thrillshare.messages.provider.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatGroup(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName(value = "participant_type", alternate = ["participantType"])
    val participantType: String = "",
    @SerializedName(value = "members_count", alternate = ["membersCount"])
    val membersCount: String = ""
)
