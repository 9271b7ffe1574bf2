package com.branelor.organization.provider.network.models

import androidx.annotation.Keep

import fb.c_2

/**
 * Every flag is nullable with a null default, so a key absent from the payload stays null rather
 * than false. Callers must treat null separately from an explicit false.
 */
@Keep
data class SupportedServicesDTO(
    @c_2("live_feed") val liveFeed: Boolean? = null,
    @c_2("instagram") val instagram: Boolean? = null,
    @c_2("twitter") val twitter: Boolean? = null,
    @c_2("facebook") val facebook: Boolean? = null,
    @c_2("push_notification") val pushNotification: Boolean? = null,
    @c_2("sms") val sms: Boolean? = null,
    @c_2("email") val email: Boolean? = null,
    @c_2("tts") val tts: Boolean? = null,
    @c_2("voice") val voice: Boolean? = null,
    @c_2("alerts") val alerts: Boolean? = null
)
