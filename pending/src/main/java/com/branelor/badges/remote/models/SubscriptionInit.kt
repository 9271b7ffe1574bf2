package com.branelor.badges.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Defaults make a bare instance serialize as a "connection_init" message with an empty payload
 * object.
 */
@Keep
data class SubscriptionInit(
    @c_2("type")
    val type: String = "connection_init",

    @c_2("payload")
    val payload: Any = Any(),
)
