package app.ui.attachments;

/**
 * How an attachment row is shown (AttachmentUi.type): ModelMappers.toFileCategory folds each
 * app.download.AttachmentType into one of these; kinds other than link, image and audio are files.
 * The order is the one ThreadMessagesAdapter reads by ordinal (1 a document row, 3 an audio row, others an image row).
 */
public enum AttachmentType {
    LINK,
    FILE,
    IMAGE,
    AUDIO
}
