/*
 * Nullable badge counts for stream, classwork and messages, each defaulting to 0 when its argument
 * is omitted.
 */
package com.branelor.badges.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionBadges(

    @field:SerializedName("stream")
    val stream: Int? = 0,

    @field:SerializedName("classwork")
    val classwork: Int? = 0,

    @field:SerializedName("messages")
    val messages: Int? = 0,
)
