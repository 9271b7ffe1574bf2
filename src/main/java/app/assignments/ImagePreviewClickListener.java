package app.assignments;

import android.view.View;

import assignments2.AssignmentUI2;

import kotlin.collections.EmptyList;

import java.util.List;

/**
 * The assignment row's image preview (case 0 of app.assignments.DispatchClickListener, which waits
 * with the other screens it names): a tap hands the assignment's attachments and the image's index
 * in them to the adapter's attachment callback.
 */
public final class ImagePreviewClickListener implements View.OnClickListener {
    public final AssignmentsAdapter adapter;
    public final AssignmentUI2 item;
    public final int position;
    public final int type;

    public ImagePreviewClickListener(AssignmentsAdapter adapter, AssignmentUI2 item, int position, int type) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        List attachments = this.item != null ? this.item.attachments : null;
        this.adapter.clickListener.invoke(attachments == null ? EmptyList.INSTANCE : attachments, Integer.valueOf(this.position));
    }
}
