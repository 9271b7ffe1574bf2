package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * A missing "rooms" key leaves privoNia null rather than empty.
 */
@Keep
data class PrivoNiaListDTO(
    @JsonKey("rooms") val privoNia: List<BrivoNorResponseDTO>? = null
)
