package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Every field is nullable with a null default, so a payload missing any key still deserializes;
 * crop offsets are whole numbers.
 */
@Keep
data class PictureBody(
    @JsonKey("image") val image: String? = null,
    @JsonKey("caption") val caption: String? = null,
    @JsonKey("crop_x") val cropX: Long? = null,
    @JsonKey("crop_y") val cropY: Long? = null,
)
