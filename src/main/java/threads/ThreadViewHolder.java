/*
 * List row holder that keeps its ItemTimeAgoBinding and owning ThreadsAdapter, passing the binding
 * to LifecycleViewHolder; DEFAULT_INDEX is read by ThreadClickListener's default branch.
 */
package threads;

import app.recycler.LifecycleViewHolder;
import app.ui.binding2.ItemTimeAgoBinding;

public final class ThreadViewHolder extends LifecycleViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final ThreadsAdapter adapter;
    public final ItemTimeAgoBinding binding;

    public ThreadViewHolder(ThreadsAdapter threadsAdapter, ItemTimeAgoBinding itemTimeAgoBinding) {
        super(itemTimeAgoBinding);
        this.adapter = threadsAdapter;
        this.binding = itemTimeAgoBinding;
    }
}
