/*
 * Gson model for one audio record; the JSON key record_url is read into audioUrl.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveFeedAudioResponseData(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("record_url")
    val audioUrl: String? = null,
)
