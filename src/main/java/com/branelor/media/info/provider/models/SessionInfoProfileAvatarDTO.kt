/*
 * Wraps a single avatar URL, which is null when the payload omits it.
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionInfoProfileAvatarDTO(
    @SerializedName("url") val url: String? = null

)
