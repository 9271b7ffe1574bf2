/*
 * Gson command whose "type" defaults to "stop" and whose "id" must always be supplied by the
 * caller.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MercurySubscriptionDisconnectCommand(
    @SerializedName("type") val type: String = "stop",
    @SerializedName("id") val id: String
)
