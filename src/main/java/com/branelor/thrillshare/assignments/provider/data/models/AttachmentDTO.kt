/*
 * Gson fills this from one attachment JSON object, matching keys to annotated fields.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * isFlagged has no default, so Gson skips the constructor; missing keys leave false or null.
 */
@Keep
data class AttachmentDTO(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("fileName") val fileName: String? = null,
    @field:SerializedName("url") val url: String? = null,
    @field:SerializedName("mimeType") val mimeType: String? = null,
    @field:SerializedName("altText") val altText: String? = null,
    @field:SerializedName("isFlagged") val isFlagged: Boolean,
)
