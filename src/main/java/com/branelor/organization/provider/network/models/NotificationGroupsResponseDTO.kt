/*
 * Wraps the groups array of NotificationGroupDTO entries; null when the response has no groups
 * key.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationGroupsResponseDTO(
    @SerializedName("groups")
    val groups: List<NotificationGroupDTO>? = null
)
