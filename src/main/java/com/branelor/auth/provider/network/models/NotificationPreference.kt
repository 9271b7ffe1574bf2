/*
 * Describes one notification setting, a service and channel pair with an enabled flag, mapped to
 * JSON keys.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationPreference(
    @SerializedName("service")
    val service: String? = "",
    @SerializedName("channel")
    val channel: String? = "",
    @SerializedName("enabled")
    val enabled: Boolean = false,
)
