/*
 * Gson reads an audio record's id and record URL from JSON; absent keys leave null.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AudioDTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("record_url")
    val recordUrl: String? = null
)
