package com.branelor.documents.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * File details of an inode: byte count and MIME type, both null when absent.
 */
@Keep
data class InodeMetadataDTO(
    @SerializedName("file_size") val fileSize: Long? = null,
    @SerializedName("mime_type") val mimeType: String? = null
)
