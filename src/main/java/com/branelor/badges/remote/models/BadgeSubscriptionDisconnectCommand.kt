/*
 * Stop command for a badge subscription; type defaults to "stop", so callers supply only the id.
 */
package com.branelor.badges.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BadgeSubscriptionDisconnectCommand(

    @field:SerializedName("type")
    val type: String = "stop",

    @field:SerializedName("id")
    val id: String,
)
