/*
 * Gson model wrapping a single live feed item under data, next to a global flag.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveFeedSingleDTOv6(
    @SerializedName("global")
    val global: Boolean? = null,
    @SerializedName("data")
    val data: LiveFeedDTO? = null
)
