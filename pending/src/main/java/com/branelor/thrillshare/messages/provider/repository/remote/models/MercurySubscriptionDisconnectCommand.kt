package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * The type defaults to "stop", so callers pass only the subscription id to build this command.
 */
@Keep
data class MercurySubscriptionDisconnectCommand(
    @c_2("type") val type: String = "stop",
    @c_2("id") val id: String
)
