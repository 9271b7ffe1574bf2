package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Every field defaults to null, so a partial edit can leave fields unset.
 */
@Keep
data class EditIncentiveRequestDTO(
    @c_2("title")
    val title: String? = null,
    @c_2("value")
    val value: Int? = null,
    @c_2("icon_url")
    val iconUrl: String? = null
)
