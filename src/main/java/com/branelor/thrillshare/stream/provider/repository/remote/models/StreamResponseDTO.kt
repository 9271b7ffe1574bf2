/*
 * Gson model for one page of stream posts, with tokens for the next and previous pages and page
 * metadata.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.branelor.api.models.RoomsMetaResponse
import com.google.gson.annotations.SerializedName

/**
 * Each field accepts either the snake_case key or the camelCase alternate when read, but Gson
 * writes only the snake_case name.
 */
@Keep
data class StreamResponseDTO(
    @SerializedName(value = "stream_objects", alternate = ["streamObjects"]) val posts: ArrayList<PostResponseDTO>? = null,
    @SerializedName(value = "next_page_token", alternate = ["nextPageToken"]) val nextPageToken: String? = null,
    @SerializedName(value = "previous_page_token", alternate = ["previousPageToken"]) val previousPageToken: String? = null,
    @SerializedName(value = "page_info", alternate = ["pageInfo"]) val meta: RoomsMetaResponse? = null
)
