package com.branelor.thrillshare.staff.rooms.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A missing "rooms" key leaves privoNia null rather than empty.
 */
@Keep
data class PrivoNiaListDTO(
    @SerializedName("rooms") val privoNia: List<BrivoNorResponseDTO>? = null
)
