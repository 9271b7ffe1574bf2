/*
 * Holds one reward sound record as Gson reads it from JSON, with each field nullable so that
 * missing keys stay null.
 */
package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardSoundDTO(
    @SerializedName("url") val url: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("soundId") val soundId: String? = null
)
