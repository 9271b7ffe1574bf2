/*
 * Nests one NotificationPreference under the notification_preference key; by default it has empty
 * service and channel and is disabled.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationPreferenceBody(
    @SerializedName("notification_preference")
    val notificationPreference: NotificationPreference = NotificationPreference(),

)
