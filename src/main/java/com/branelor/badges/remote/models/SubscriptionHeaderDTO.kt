/*
 * Holds host and Authorization header values for Gson, each defaulted so no-argument construction
 * works.
 */
package com.branelor.badges.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionHeaderDTO(
    @SerializedName("host")
    val header: String = "subscriptions.example",

    @SerializedName("Authorization")
    val authToken: String = "",
)
