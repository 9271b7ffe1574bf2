/*
 * Holds one CreateLiveFeedDTO under the JSON key data for Gson; it defaults to null when no value
 * is passed.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateLiveFeedSingleDTO(
    @field:SerializedName("data")
    val data: CreateLiveFeedDTO? = null
)
