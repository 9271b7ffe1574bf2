/*
 * Wraps one optional translated description read by Gson from the key "description".
 */
package com.branelor.thrillshare.rooms.info.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslatedContentDTO(
    @SerializedName("description") val description: String? = null
)
