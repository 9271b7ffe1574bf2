/*
 * Holds the same two Gson fields as ClassInfoColorCode, code and selected, each null when the key
 * is absent.
 */
package com.branelor.thrillshare.rooms.info.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ColorCodeDTO(
    @SerializedName("code") val code: String? = null,
    @SerializedName("selected") val selected: Boolean? = null
)
