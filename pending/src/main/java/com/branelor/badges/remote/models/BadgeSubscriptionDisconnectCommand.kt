package com.branelor.badges.remote.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * Type defaults to "stop"; only the subscription id has to be supplied.
 */
@Keep
data class BadgeSubscriptionDisconnectCommand(

    @field:JsonKey("type")
    val type: String = "stop",

    @field:JsonKey("id")
    val id: String,
)
