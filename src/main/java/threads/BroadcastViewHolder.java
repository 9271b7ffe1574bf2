/*
 * List row holder that keeps its ItemBadgeTimeBinding and owning ThreadsAdapter, and passes the
 * binding to LifecycleViewHolder as well.
 */
package threads;

import app.recycler.LifecycleViewHolder;
import app.ui.binding2.ItemBadgeTimeBinding;

public final class BroadcastViewHolder extends LifecycleViewHolder {
    public final ThreadsAdapter adapter;
    public final ItemBadgeTimeBinding binding;

    public BroadcastViewHolder(ThreadsAdapter threadsAdapter, ItemBadgeTimeBinding itemBadgeTimeBinding) {
        super(itemBadgeTimeBinding);
        this.adapter = threadsAdapter;
        this.binding = itemBadgeTimeBinding;
    }
}
