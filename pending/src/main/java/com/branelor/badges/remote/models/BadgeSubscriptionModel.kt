package com.branelor.badges.remote.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * The "badges" key is mapped to data and kept as a raw string.
 */
@Keep
data class BadgeSubscriptionModel(

    @field:JsonKey("class_id")
    val classId: String?,

    @field:JsonKey("badge_type")
    val badgeType: String?,

    @field:JsonKey("badges")
    val data: String?,
)
