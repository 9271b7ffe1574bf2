package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Every sound is nullable with a null default, so a payload that omits one yields null rather than
 * a failure.
 */
@Keep
data class BehaviorSoundsSettings(
    @c_2("rewardSound")
    val rewardSound: RewardSoundDTO? = null,
    @c_2("negativeSound")
    val negativeSound: NegativeSoundDTO? = null,
    @c_2("positiveSound")
    val positiveSound: PositiveSoundDTO? = null
)
