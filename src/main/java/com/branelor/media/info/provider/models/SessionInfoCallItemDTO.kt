/*
 * One item of session info, with an optional numeric id and an optional name, each null when
 * absent.
 */
package com.branelor.media.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionInfoCallItemDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
)
