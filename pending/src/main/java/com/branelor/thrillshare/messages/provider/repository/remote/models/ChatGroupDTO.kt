package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * The member count arrives as a string, not a number.
 */
@Keep
data class ChatGroupDTO(
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("participant_type", alternate = ["participantType"])
    val participantType: String? = null,
    @JsonKey("members_count", alternate = ["membersCount"])
    val membersCount: String? = null
)
