/*
 * Holds the negative sound entry of BehaviorSoundsSettings: a URL, a name, an enabled flag and a
 * sound id, each null when missing from the JSON.
 */
package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NegativeSoundDTO(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("soundId")
    val soundId: String? = null,
)
