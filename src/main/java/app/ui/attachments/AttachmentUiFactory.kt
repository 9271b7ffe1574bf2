package app.ui.attachments

/**
 * Builds an [AttachmentUi] from Kotlin with the argument names that PostMapper uses (name is the
 * file name, type the MIME type). Fields the callers don't have (file size, creation time, and
 * the thumbnail where none is given) become empty strings.
 */
fun AttachmentUi(
    id: String,
    name: String,
    url: String,
    type: String,
    flagged: Boolean,
    thumbnail: String = "",
): AttachmentUi = AttachmentUi(id, name, url, type, "", "", flagged, thumbnail)
