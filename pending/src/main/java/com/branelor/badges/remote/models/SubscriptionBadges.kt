package com.branelor.badges.remote.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * Counts default to zero so a missing badge type reads as none.
 */
@Keep
data class SubscriptionBadges(

    @field:JsonKey("stream")
    val stream: Int? = 0,

    @field:JsonKey("classwork")
    val classwork: Int? = 0,

    @field:JsonKey("messages")
    val messages: Int? = 0,
)
