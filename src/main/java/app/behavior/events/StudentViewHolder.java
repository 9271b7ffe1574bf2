/*
 * Row holder that pairs an ItemCheckBoxBinding with the adapter that created it, so bind code can
 * reach both the row's views and the adapter's animating flag.
 */
package app.behavior.events;

import app.databinding.ItemCheckBoxBinding;
import app.recycler.LifecycleViewHolder;

public final class StudentViewHolder extends LifecycleViewHolder {

    public static final int VIEW_TYPE;
    public final StudentRewardAdapter adapter;
    public final ItemCheckBoxBinding binding;
    static {
        VIEW_TYPE = 0;
    }

    public StudentViewHolder(StudentRewardAdapter studentRewardAdapter, ItemCheckBoxBinding itemCheckBoxBinding) {
        super(itemCheckBoxBinding);
        this.adapter = studentRewardAdapter;
        this.binding = itemCheckBoxBinding;
    }
}
