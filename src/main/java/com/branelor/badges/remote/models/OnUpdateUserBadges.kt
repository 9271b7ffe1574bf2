/*
 * Reads the "onUpdateUserBadges" key into userBadges, which stays null when absent.
 */
package com.branelor.badges.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OnUpdateUserBadges(

    @field:SerializedName("onUpdateUserBadges")
    val userBadges: BadgeSubscriptionModel?,
)
