package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * application defaults to a fixed identifier; only the device token must be given.
 */
@Keep
data class RecordDeviceBody(
    @JsonKey("application")
    val application: String = "exampleapp_mobile_android",
    @JsonKey("device_token")
    val fcmToken: String,
)
