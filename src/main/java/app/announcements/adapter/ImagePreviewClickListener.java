package app.announcements.adapter;

import android.view.View;

import app.classroom.stream.StreamItemUi;

/**
 * The stream row's image preview (app.assignments.DispatchClickListener's case 2, which waits with
 * the other screens it names): a tap hands the post's attachments and the image's index in them to
 * the adapter's attachment callback.
 */
public final class ImagePreviewClickListener implements View.OnClickListener {
    public final AnnouncementAdapter adapter;
    public final StreamItemUi item;
    public final int position;

    public ImagePreviewClickListener(AnnouncementAdapter adapter, StreamItemUi item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.callbacks.invoke(this.item.getAttachments(), Integer.valueOf(this.position));
    }
}
