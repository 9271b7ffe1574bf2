/*
 * Holds one page of a thread's messages as parsed by Gson, with page tokens for paging in either
 * direction and the thread's participants.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import com.branelor.api.models.RoomsMetaResponse

import com.google.gson.annotations.SerializedName

/**
 * The page_info key (or pageInfo) fills the property named meta, not pageInfo. messages is the
 * only non-nullable field, and every other field defaults to null.
 */
@Keep
data class ChatThreadMessagesDTO(
    @SerializedName(value = "messages")
    val messages: List<MessageDTO>,

    @SerializedName(value = "next_page_token", alternate = ["nextPageToken"])
    val nextPageToken: String? = null,

    @SerializedName(value = "previous_page_token", alternate = ["previousPageToken"])
    val previousPageToken: String? = null,

    @SerializedName(value = "page_info", alternate = ["pageInfo"])
    val meta: RoomsMetaResponse? = null,

    @SerializedName(value = "participants")
    val participants: List<ParticipantDTO>? = null
)
