/*
 * Holds one Gson-parsed page of chat threads, along with the tokens and page info used to request
 * the next or previous page.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import com.branelor.api.models.RoomsMetaResponse

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other DTOs this is a plain class, so it has no generated equals, copy or toString.
 * Every key is read in either snake_case or camelCase form.
 */
@Keep
class ChatListDTO(
    @SerializedName(alternate = ["chatThreads"], value = "chat_threads")
    val chatThreads: List<ChatThreadDTO>? = null,

    @SerializedName(alternate = ["nextPageToken"], value = "next_page_token")
    val nextPageToken: String? = null,

    @SerializedName(alternate = ["previousPageToken"], value = "previous_page_token")
    val previousPageToken: String? = null,

    @SerializedName(alternate = ["pageInfo"], value = "page_info")
    val pageInfo: RoomsMetaResponse? = null
)
