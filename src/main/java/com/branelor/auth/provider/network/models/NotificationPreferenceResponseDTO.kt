/*
 * Uses NotificationPreference's JSON keys, but every field is nullable and defaults to null, so an
 * absent value differs from false or empty.
 */
package com.branelor.auth.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationPreferenceResponseDTO(
    @SerializedName("service")
    val service: String? = null,
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
)
