/*
 * Describes one content image with its numeric id, the secondary organization id, a caption, crop
 * x and y values and a url, all nullable.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsContentImageData(
    @field:SerializedName("id")
    val id: Long? = null,
    @field:SerializedName("secondary_organization_id")
    val secondaryOrganizationId: Long? = null,
    @field:SerializedName("caption")
    val caption: String? = null,
    @field:SerializedName("crop_x")
    val cropX: Int? = null,
    @field:SerializedName("crop_y")
    val cropY: Int? = null,
    @field:SerializedName("url")
    val url: String? = null,
)
