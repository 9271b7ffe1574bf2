package app.submissions

import android.net.Uri
import app.ui.attachments.AttachmentUi

/**
 * The file name a link shows: the last path segment of its URL, or the whole URL when it has none.
 */
fun fileNameFromUrl(url: String): String = Uri.parse(url).lastPathSegment ?: url

/**
 * A copy of the attachment with another display name; every other field is kept.
 */
fun AttachmentUi.copy(fileName: String = this.fileName): AttachmentUi =
    AttachmentUi(id, fileName, url, mimeType, fileSize, createdAt, isFlagged, thumbnail)
