/*
 * Gson response listing a class's incentives in positive, negative and reward groups; any group or
 * entry may be null, and keys may be camelCase or snake_case.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClassIncentivesResponseDTO(
    @SerializedName("positiveIncentives", alternate = ["positive_incentives"])
    val positiveIncentives: List<IncentiveDTO?>? = null,
    @SerializedName("negativeIncentives", alternate = ["negative_incentives"])
    val negativeIncentives: List<IncentiveDTO?>? = null,
    @SerializedName("rewardIncentives", alternate = ["reward_incentives"])
    val rewardIncentives: List<IncentiveDTO?>? = null
)
