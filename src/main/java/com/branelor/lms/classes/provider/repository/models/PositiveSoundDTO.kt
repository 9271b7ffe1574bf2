/*
 * Holds the positive sound entry of BehaviorSoundsSettings, with the same four nullable fields and
 * JSON keys as the negative sound entry.
 */
package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PositiveSoundDTO(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("soundId")
    val soundId: String? = null,
)
