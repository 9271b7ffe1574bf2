/*
 * Nests a CreateEventDTO under the JSON key event, giving the body the shape {"event": {...}}.
 */
package com.branelor.thrillshare.events.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateEventRequestBodyDTO(
    @SerializedName("event") val event: CreateEventDTO
)
