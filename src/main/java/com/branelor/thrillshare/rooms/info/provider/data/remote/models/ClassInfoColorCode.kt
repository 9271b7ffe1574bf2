/*
 * Gson model for one color entry: a code string and a selected flag, each null when absent.
 */
package com.branelor.thrillshare.rooms.info.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClassInfoColorCode(
    @SerializedName("code") val code: String? = null,
    @SerializedName("selected") val selected: Boolean? = null
)
