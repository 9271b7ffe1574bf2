/*
 * Gson model of one incentive with ID, title, integer value, type, icon URL and creation time
 * string. ID, icon and createdAt accept camelCase or snake_case keys, e.g. incentive_id or
 * incentiveId.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IncentiveDTO(
    @SerializedName(alternate = ["incentive_id"], value = "incentiveId") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName(alternate = ["icon_url"], value = "iconUrl") val icon: String? = null,
    @SerializedName(alternate = ["created_at"], value = "createdAt") val createdAt: String? = null
)
