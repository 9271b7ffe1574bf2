/*
 * Gson body for editing an incentive, with nullable title, value and icon_url fields that default
 * to null.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EditIncentiveRequestDTO(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null
)
