/*
 * Badge counts for classwork, stream and messages, as non-null Ints with no defaults.
 */
package com.branelor.badges.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BadgeDTO(

    @field:SerializedName("classwork")
    val classwork: Int,

    @field:SerializedName("stream")
    val stream: Int,

    @field:SerializedName("messages")
    val messages: Int,
)
