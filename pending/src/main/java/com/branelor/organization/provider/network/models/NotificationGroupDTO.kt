package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * A group missing "org_id" keeps null, so callers must handle null values.
 */
@Keep
data class NotificationGroupDTO(
    @JsonKey("id")
    val id: Long? = null,
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("org_id")
    val orgId: Long? = null
)
