/*
 * Badge update for one class and badge type; the JSON key "badges" maps to the nullable string
 * data.
 */
package com.branelor.badges.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BadgeSubscriptionModel(

    @field:SerializedName("class_id")
    val classId: String?,

    @field:SerializedName("badge_type")
    val badgeType: String?,

    @field:SerializedName("badges")
    val data: String?,
)
