package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * The JSON key is "iconId" but the property is named id.
 */
@Keep
data class IconDTO(
    @c_2("iconId") val id: String? = null,
    @c_2("name") val name: String? = null,
    @c_2("url") val url: String? = null
)
