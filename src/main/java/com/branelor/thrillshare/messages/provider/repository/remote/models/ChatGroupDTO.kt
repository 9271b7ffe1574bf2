/*
 * Gson-mapped chat group whose fields are all nullable and accept snake_case or camelCase keys.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatGroupDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("participant_type", alternate = ["participantType"])
    val participantType: String? = null,
    @SerializedName("members_count", alternate = ["membersCount"])
    val membersCount: String? = null
)
