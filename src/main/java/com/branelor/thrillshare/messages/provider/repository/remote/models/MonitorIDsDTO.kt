/*
 * Gson model holding a string id, an integer "chan" that defaults to 0 and a string body, all
 * nullable.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MonitorIDsDTO(
    @SerializedName("id") val id:String? = null,
    @SerializedName("chan") val chan: Int? = 0,
    @SerializedName("body") val body:String? = null,
)
