/*
 * Gson maps a JSON object of per-service boolean flags into this immutable data class; every flag
 * defaults to null, so a missing key reads as null, not false.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SupportedServicesDTO(
    @SerializedName("live_feed") val liveFeed: Boolean? = null,
    @SerializedName("instagram") val instagram: Boolean? = null,
    @SerializedName("twitter") val twitter: Boolean? = null,
    @SerializedName("facebook") val facebook: Boolean? = null,
    @SerializedName("push_notification") val pushNotification: Boolean? = null,
    @SerializedName("sms") val sms: Boolean? = null,
    @SerializedName("email") val email: Boolean? = null,
    @SerializedName("tts") val tts: Boolean? = null,
    @SerializedName("voice") val voice: Boolean? = null,
    @SerializedName("alerts") val alerts: Boolean? = null
)
