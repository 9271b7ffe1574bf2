package app.ui.attachments

/**
 * Builds an [AttachmentUi] from Kotlin with the argument names ThreadViewModel.mapMessageToUi uses
 * for a message's attachment: sentTimeStamp is the message's creation time and thumbnailUrl the
 * thumbnail. The file size is not known there and stays empty.
 */
fun AttachmentUi(
    id: String,
    name: String,
    url: String,
    mimeType: String,
    sentTimeStamp: String,
    isFlagged: Boolean,
    thumbnailUrl: String,
): AttachmentUi = AttachmentUi(id, name, url, mimeType, "", sentTimeStamp, isFlagged, thumbnailUrl)
