/*
 * Picture payload read by Gson from the JSON keys "image", "caption", "crop_x" and "crop_y". Each
 * field is nullable and defaults to null when its key is absent.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PictureBody(
    @SerializedName("image") val image: String? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("crop_x") val cropX: Long? = null,
    @SerializedName("crop_y") val cropY: Long? = null,
)
