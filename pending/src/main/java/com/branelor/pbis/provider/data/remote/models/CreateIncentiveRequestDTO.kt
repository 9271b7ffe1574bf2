package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Fields left null fall back to the defaults given here rather than being required.
 */
@Keep
data class CreateIncentiveRequestDTO(
    @c_2("class_id") val classId: String? = null,
    @c_2("title") val title: String? = null,
    @c_2("value") val value: Int? = null,
    @c_2("type") val type: String? = null,
    @c_2("icon_url") val icon: String? = null
)
