package com.branelor.badges.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Serialized names come from the c_2 annotations, so renaming these properties leaves the wire
 * keys unchanged.
 */
@Keep
data class SubscriptionHeaderDTO(
    @c_2("host")
    val header: String = "subscriptions.example",

    @c_2("Authorization")
    val authToken: String = "",
)
