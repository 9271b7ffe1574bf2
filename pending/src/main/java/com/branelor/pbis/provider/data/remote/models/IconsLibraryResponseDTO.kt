package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * The property is named rewards but is read from the "icons" key.
 */
@Keep
data class IconsLibraryResponseDTO(
    @c_2("icons")
    val rewards: List<IconDTO>? = null,
)
