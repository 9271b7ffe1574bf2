package com.branelor.thrillshare.events.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.branelor.api.models.MetaResponse
import fb.JsonKey

/**
 * Response page of events. Both fields default to null when absent, so callers must treat a
 * missing list as empty.
 */
@Keep
data class EventsListDTO(
    @JsonKey("events")
    val events: MutableList<EventDTO>? = null,
    @JsonKey("meta")
    val meta: MetaResponse? = null,
)
