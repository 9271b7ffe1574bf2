/*
 * Holds one LiveFeedAudioResponseData under the JSON key data for Gson; it defaults to null when
 * no value is passed.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreatePostDTO(
    @field:SerializedName("data")
    val data: LiveFeedAudioResponseData? = null
)
