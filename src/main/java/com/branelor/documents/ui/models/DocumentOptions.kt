/*
 * Holds one document's name, size, MIME type and URLs as a serializable value whose fields all
 * have defaults.
 */
package com.branelor.documents.ui.models

import androidx.annotation.Keep
import app.download.AttachmentType
import java.io.Serializable

@Keep
data class DocumentOptions(
    val id: Long = 0,
    val name: String = "",
    val size: String = "",
    val mimeType: String = "",
    val downloadUrl: String = "",
    val previewUrl: String = "",
    val canDelete: Boolean =false

) : Serializable {
    /**
     * Computed from mimeType on each read, so it is false whenever the MIME type matches the LINK
     * or FOLDER attachment type.
     */
    val canDownload: Boolean
    get() = !AttachmentType.LINK.matches(mimeType) && !AttachmentType.FOLDER.matches(mimeType)
}
