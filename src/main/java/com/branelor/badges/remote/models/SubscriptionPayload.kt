/*
 * Gson wrapper around a data field of OnUpdateUserBadges, null when absent.
 */
package com.branelor.badges.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionPayload(
    @SerializedName("data")
    val data: OnUpdateUserBadges?,
)
