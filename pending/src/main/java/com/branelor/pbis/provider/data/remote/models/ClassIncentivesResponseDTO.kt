package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Each list is null when its key is absent, and may contain null entries; callers must handle
 * both.
 */
@Keep
data class ClassIncentivesResponseDTO(
    @c_2("positiveIncentives", alternate = ["positive_incentives"])
    val positiveIncentives: List<IncentiveDTO?>? = null,
    @c_2("negativeIncentives", alternate = ["negative_incentives"])
    val negativeIncentives: List<IncentiveDTO?>? = null,
    @c_2("rewardIncentives", alternate = ["reward_incentives"])
    val rewardIncentives: List<IncentiveDTO?>? = null
)
