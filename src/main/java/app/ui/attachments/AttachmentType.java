package app.ui.attachments;

/**
 * How an attachment row is shown (AttachmentUi.type): ModelMappers.toFileCategory folds each
 * app.download.AttachmentType into one of these; kinds other than link, image and audio are files.
 */
public enum AttachmentType {
    LINK,
    IMAGE,
    AUDIO,
    FILE
}
