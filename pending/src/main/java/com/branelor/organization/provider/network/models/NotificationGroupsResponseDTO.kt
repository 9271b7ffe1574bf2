package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * A response without "groups" yields null, which differs from an empty list.
 */
@Keep
data class NotificationGroupsResponseDTO(
    @JsonKey("groups")
    val groups: List<NotificationGroupDTO>? = null
)
