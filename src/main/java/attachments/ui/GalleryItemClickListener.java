package attachments.ui;

import android.view.View;

/**
 * Click on an attachment gallery row: hands the row's attachment to the holder's item callback
 * (the gallery adapter's case of the shared ClickDispatcher, kind 1).
 */
public final class GalleryItemClickListener implements View.OnClickListener {

    public final AttachmentViewHolder holder;
    public final Object attachment;

    public GalleryItemClickListener(AttachmentViewHolder holder, Object attachment) {
        this.holder = holder;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View view) {
        holder.onItemClick.invoke(attachment);
    }
}
