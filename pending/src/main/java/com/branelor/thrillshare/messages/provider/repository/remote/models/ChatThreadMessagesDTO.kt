package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import com.branelor.api.models.RoomsMetaResponse

import json.JsonKey

/**
 * Unlike the thread list, messages has no default and is non-null, so a response without it cannot
 * be mapped; paging fields and participants stay optional.
 */
@Keep
data class ChatThreadMessagesDTO(
    @JsonKey(value = "messages")
    val messages: List<MessageDTO>,

    @JsonKey(value = "next_page_token", alternate = ["nextPageToken"])
    val nextPageToken: String? = null,

    @JsonKey(value = "previous_page_token", alternate = ["previousPageToken"])
    val previousPageToken: String? = null,

    @JsonKey(value = "page_info", alternate = ["pageInfo"])
    val meta: RoomsMetaResponse? = null,

    @JsonKey(value = "participants")
    val participants: List<ParticipantDTO>? = null
)
