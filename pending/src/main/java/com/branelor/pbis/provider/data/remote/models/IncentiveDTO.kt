package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Four fields accept both camelCase and snake_case keys; title, value and type accept one.
 */
@Keep
data class IncentiveDTO(
    @c_2(alternate = ["incentive_id"], value = "incentiveId") val id: String? = null,
    @c_2("title") val title: String? = null,
    @c_2("value") val value: Int? = null,
    @c_2("type") val type: String? = null,
    @c_2(alternate = ["icon_url"], value = "iconUrl") val icon: String? = null,
    @c_2(alternate = ["created_at"], value = "createdAt") val createdAt: String? = null
)
