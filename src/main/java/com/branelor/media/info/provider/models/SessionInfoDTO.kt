/*
 * Wraps the session info payload read from the JSON key "data", which is null when the key is
 * absent.
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionInfoDTO(
    @SerializedName("data") val data: SessionInfoDataDTO? = null,
)
