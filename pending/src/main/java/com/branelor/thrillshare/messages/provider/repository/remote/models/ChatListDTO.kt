package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import com.branelor.api.models.RoomsMetaResponse

import json.JsonKey

/**
 * Every field is nullable with a null default, so a response missing any key still builds a list;
 * callers must treat null chatThreads as an empty page.
 */
@Keep
class ChatListDTO(
    @JsonKey(alternate = ["chatThreads"], value = "chat_threads")
    val chatThreads: List<ChatThreadDTO>? = null,

    @JsonKey(alternate = ["nextPageToken"], value = "next_page_token")
    val nextPageToken: String? = null,

    @JsonKey(alternate = ["previousPageToken"], value = "previous_page_token")
    val previousPageToken: String? = null,

    @JsonKey(alternate = ["pageInfo"], value = "page_info")
    val pageInfo: RoomsMetaResponse? = null
)
