/*
 * Gson request body for creating an incentive in a class, written with snake_case keys; the icon
 * field is sent under icon_url.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateIncentiveRequestDTO(
    @SerializedName("class_id") val classId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("icon_url") val icon: String? = null
)
