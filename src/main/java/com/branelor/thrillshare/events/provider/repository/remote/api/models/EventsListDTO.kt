/*
 * Holds a decoded events response: a list of EventDTO plus its meta block, either of which may be
 * null when absent.
 */
package com.branelor.thrillshare.events.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.branelor.api.models.MetaResponse
import com.google.gson.annotations.SerializedName

@Keep
data class EventsListDTO(
    @SerializedName("events")
    val events: MutableList<EventDTO>? = null,
    @SerializedName("meta")
    val meta: MetaResponse? = null,
)
