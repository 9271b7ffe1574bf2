/*
 * One call list entry parsed by Gson; each field stays null when its JSON key is missing.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CallListV2ItemDTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("last_alert_sent")
    val lastAlertSent: String? = null,
)
