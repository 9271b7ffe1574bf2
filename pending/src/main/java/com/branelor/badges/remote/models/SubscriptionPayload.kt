package com.branelor.badges.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Data is nullable, so a message without a "data" object still parses.
 */
@Keep
data class SubscriptionPayload(
    @c_2("data")
    val data: OnUpdateUserBadges?,
)
