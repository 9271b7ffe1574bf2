package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Image data keyed in snake_case; ids are Long and crop offsets Int, and any of them is null when
 * the response omits it.
 */
@Keep
data class NewsContentImageData(
    @field:JsonKey("id")
    val id: Long? = null,
    @field:JsonKey("secondary_organization_id")
    val secondaryOrganizationId: Long? = null,
    @field:JsonKey("caption")
    val caption: String? = null,
    @field:JsonKey("crop_x")
    val cropX: Int? = null,
    @field:JsonKey("crop_y")
    val cropY: Int? = null,
    @field:JsonKey("url")
    val url: String? = null,
)
