package attachments.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Holds the item click callback for the attachment gallery rows.
 */
public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final Function1 onItemClick;
    public static final int $stable = 0;

    public AttachmentViewHolder(View view, androidx.fragment.app.k_2 onItemClick) {
        super(view);
        this.onItemClick = onItemClick;
    }
}
