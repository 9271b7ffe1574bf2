/*
 * Gson wrapper that reads only a response's top-level "data" object, which stays null when that
 * key is absent.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MercuryResponseDTO(
    @SerializedName("data") val dataDTO: DataDTO? = null,
)
