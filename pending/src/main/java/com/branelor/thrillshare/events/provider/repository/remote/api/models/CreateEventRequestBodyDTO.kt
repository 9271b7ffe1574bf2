package com.branelor.thrillshare.events.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Wraps the event under an "event" key, so the body nests the fields one level down rather than
 * sending them at top level.
 */
@Keep
data class CreateEventRequestBodyDTO(
    @c_2("event") val event: CreateEventDTO
)
