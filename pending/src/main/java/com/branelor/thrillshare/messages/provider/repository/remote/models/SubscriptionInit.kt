package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import fb.JsonKey

/**
 * Defaults to the "connection_init" message with no payload.
 */
@Keep
data class SubscriptionInit(
    @JsonKey("type") val type: String = "connection_init",
    @JsonKey("payload") val payload: Any? = null
)
