/*
 * Holds a row's data binding so the adapter can set the attachment, position and click listener on
 * it.
 */
package app.announcement.create;

import app.announcement.binding.ItemDataBinding;
import app.recycler.LifecycleViewHolder;

public final class AttachmentViewHolder extends LifecycleViewHolder {
    public final ItemDataBinding binding;

    public AttachmentViewHolder(ItemDataBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
