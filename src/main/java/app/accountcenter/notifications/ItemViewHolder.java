/*
 * Holder that keeps the row's CheckableItemBinding so the adapter can set its item when binding.
 */
package app.accountcenter.notifications;

import app.recycler.LifecycleViewHolder;
import app.ui.binding4.CheckableItemBinding;

public final class ItemViewHolder extends LifecycleViewHolder {

    public final CheckableItemBinding binding;

    public ItemViewHolder(CheckableItemBinding checkableItemBinding) {
        super(checkableItemBinding);
        this.binding = checkableItemBinding;
    }
}
