/*
 * Gson model for one page of live feed items: the data array becomes liveFeed, and pagination
 * becomes paginationResponse.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.branelor.api.models.PaginationResponse
import com.google.gson.annotations.SerializedName

@Keep
data class LiveFeedListDTO(
    @SerializedName("data")
    val liveFeed: List<LiveFeedDTO>? = null,
    @SerializedName("pagination")
    val paginationResponse: PaginationResponse? = null
)
