package app.ui.attachments;

/**
 * Folds each app.download.AttachmentType into the category an attachment row is shown as
 * (AttachmentUi.type): kinds other than link, image and audio are files.
 */
public final class FileCategories {

    private FileCategories() {
    }

    public static AttachmentType toFileCategory(app.download.AttachmentType fileType) {
        switch (fileType) {
            case LINK:
                return AttachmentType.LINK;
            case IMAGE:
                return AttachmentType.IMAGE;
            case AUDIO:
                return AttachmentType.AUDIO;
            default:
                return AttachmentType.FILE;
        }
    }
}
