/*
 * Builds AttachmentUi values from a provider Attachment, a LinkAttachment or a bare URL. Fields
 * that are not supplied are filled through the defaults bit mask of AttachmentUi's second
 * constructor. The two instance methods forward to the static ones.
 */
package app.ui.attachments;

import app.download.AttachmentType;
import app.download.MimeType;

import attachments.ui.LinkAttachment;

import kotlin.collections.CollectionsKt;

import com.branelor.attachments.provider.domain.Attachment;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentUiMapper {

    public static AttachmentUi fromAttachment(Attachment attachment) {
        String id = attachment.getId();
        String publicUrl = attachment.getPublic_url();
        String fileName = attachment.getFileName();
        String mimeType = attachment.getMime_type();
        long fileSize = attachment.getFile_size();
        // Integer division truncates: 5000 bytes gives "4 KB", 1048576 gives "1024 KB" and 3145728
        // gives "3 MB". Sizes from 1073741825 to Integer.MAX_VALUE give "1 GB", and negative or
        // larger sizes give "".
        String sizeText = 0L <= fileSize && fileSize < 1048577L ? fileSize / 1024 + " KB"
                : 1048576L <= fileSize && fileSize < 1073741825L ? fileSize / 1048576 + " MB"
                : 1073741824L <= fileSize && fileSize <= 2147483647L ? fileSize / 1073741824 + " GB" : "";
        boolean flagged = attachment.isFlagged();
        String thumbnail = attachment.getThumbnail();
        // Mask 32 turns the null createdAt into ""; the id, name, URL, mime type and thumbnail
        // taken from the attachment get no default and must be non-null.
        return new AttachmentUi(id, fileName, publicUrl, mimeType, sizeText, null, flagged, thumbnail, 32);
    }

    public static AttachmentUi fromLinkModel(LinkAttachment link) {
        Intrinsics.checkNotNullParameter(link, "link");
        // The id is the current time in milliseconds, so two links made in the same millisecond
        // share an id and therefore a key.
        String id = String.valueOf(System.currentTimeMillis());
        String title = link.name;
        // An empty name falls back to the link's URL.
        String fileName = title.length() <= 0 ? link.url : title;
        // CollectionsKt.first throws if LINK lists no mime types.
        String mimeType = ((MimeType) CollectionsKt.first(AttachmentType.LINK.mimeTypes)).mimeType;
        // Mask 240 defaults fileSize, createdAt and thumbnail to "" and isFlagged to false.
        return new AttachmentUi(id, fileName, link.url, mimeType, null, null, false, null, 240);
    }

    public static AttachmentUi fromLinkUrl(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        String id = String.valueOf(System.currentTimeMillis());
        String mimeType = ((MimeType) CollectionsKt.first(AttachmentType.LINK.mimeTypes)).mimeType;
        return new AttachmentUi(id, link, link, mimeType, null, null, false, null, 240);
    }

    /** [fromAttachment] on the view model's mapper (CreateAssignmentCallback: picked files). */
    public final AttachmentUi mapAttachment(Attachment attachment) {
        return fromAttachment(attachment);
    }

    /** [fromLinkModel] on the view model's mapper (CreateAssignmentCallback: an added link). */
    public final AttachmentUi mapLink(LinkAttachment link) {
        return fromLinkModel(link);
    }
}
