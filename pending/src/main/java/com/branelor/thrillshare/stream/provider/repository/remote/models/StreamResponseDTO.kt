package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.branelor.api.models.RoomsMetaResponse
import fb.c_2

/**
 * Each key accepts snake_case or camelCase spelling; absent keys leave null, including the post
 * list and page tokens.
 */
@Keep
data class StreamResponseDTO(
    @c_2(value = "stream_objects", alternate = ["streamObjects"]) val posts: ArrayList<PostResponseDTO>? = null,
    @c_2(value = "next_page_token", alternate = ["nextPageToken"]) val nextPageToken: String? = null,
    @c_2(value = "previous_page_token", alternate = ["previousPageToken"]) val previousPageToken: String? = null,
    @c_2(value = "page_info", alternate = ["pageInfo"]) val meta: RoomsMetaResponse? = null
)
