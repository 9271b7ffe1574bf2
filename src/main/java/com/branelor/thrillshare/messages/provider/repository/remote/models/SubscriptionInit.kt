/*
 * Builds a message whose type defaults to connection_init, so callers normally pass only a
 * payload, or none.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionInit(
    @SerializedName("type") val type: String = "connection_init",
    @SerializedName("payload") val payload: Any? = null
)
