/*
 * Holder for ContentListAdapter rows; keeps the TimeAgoItemBinding whose root is the item view,
 * for rebinding later.
 */
package app.livefeed.create;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding3.TimeAgoItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TimeAgoItemBinding binding;

    public ItemViewHolder(TimeAgoItemBinding timeAgoItemBinding) {
        super(timeAgoItemBinding.getRoot());
        this.binding = timeAgoItemBinding;
    }
}
