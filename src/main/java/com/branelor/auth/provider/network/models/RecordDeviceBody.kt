/*
 * Pairs a device token with an application name; application defaults to a fixed Android
 * identifier, so callers usually pass only fcmToken.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecordDeviceBody(
    @SerializedName("application")
    val application: String = "exampleapp_mobile_android",
    @SerializedName("device_token")
    val fcmToken: String,
)
