package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * notificationPreference defaults to an empty NotificationPreference, so a bare body is still
 * well-formed.
 */
@Keep
data class NotificationPreferenceBody(
    @JsonKey("notification_preference")
    val notificationPreference: NotificationPreference = NotificationPreference(),

)
