package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Every field defaults to null, so a call list entry missing keys still parses.
 */
@Keep
data class CallListV2ItemDTO(
    @JsonKey("id")
    val id: Long? = null,
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("last_alert_sent")
    val lastAlertSent: String? = null,
)
