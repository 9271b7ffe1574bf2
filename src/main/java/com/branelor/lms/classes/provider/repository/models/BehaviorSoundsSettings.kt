/*
 * Groups the reward, negative and positive sound settings that Gson reads from JSON; a missing key
 * leaves its field null.
 */
package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BehaviorSoundsSettings(
    @SerializedName("rewardSound")
    val rewardSound: RewardSoundDTO? = null,
    @SerializedName("negativeSound")
    val negativeSound: NegativeSoundDTO? = null,
    @SerializedName("positiveSound")
    val positiveSound: PositiveSoundDTO? = null
)
