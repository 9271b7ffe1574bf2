package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.DownloadButtonProgress;

/**
 * Binding of item_attachment: one row of an attachment list (file-type icon, download button, the
 * flagged marker beside it, and the clickable container). The field names are the ones
 * AttachmentsAdapter reads.
 */
public abstract class ItemAttachmentBinding extends ViewDataBinding {
    public static final int CLASS_INIT = 0;
    /** Download button, shown for attachments that are not flagged. */
    public final DownloadButtonProgress bDownloadAttachment;
    /** Marker shown instead of the download button for a flagged attachment. */
    public final View bDownloadAttachmentFlagged;
    /** The row; its click opens the attachment. */
    public final View container;
    public final ImageView ivFileType;

    public ItemAttachmentBinding(Object bindingComponent, View root, DownloadButtonProgress bDownloadAttachment,
            View bDownloadAttachmentFlagged, View container, ImageView ivFileType) {
        super(bindingComponent, root, 0);
        this.bDownloadAttachment = bDownloadAttachment;
        this.bDownloadAttachmentFlagged = bDownloadAttachmentFlagged;
        this.container = container;
        this.ivFileType = ivFileType;
    }
}
