package com.branelor.thrillshare.rooms.info.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Only the description is carried; a missing key leaves it null rather than failing the parse.
 */
@Keep
data class TranslatedContentDTO(
    @c_2("description") val description: String? = null
)
