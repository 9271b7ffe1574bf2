package com.branelor.badges.remote.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * The wrapper key must match the subscription name "onUpdateUserBadges" exactly.
 */
@Keep
data class OnUpdateUserBadges(

    @field:JsonKey("onUpdateUserBadges")
    val userBadges: BadgeSubscriptionModel?,
)
