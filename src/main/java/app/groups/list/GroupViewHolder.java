/*
 * Holds a group row's BaseItemBinding together with the three-argument click callback from
 * GroupAdapter; construction throws if that callback is null, while the binding is not checked.
 */
package app.groups.list;

import androidx.recyclerview.widget.RecyclerView;
import binding.BaseItemBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final BaseItemBinding binding;
    public static final int viewType = 0;
    public final Function3 groupClickListener;

    public GroupViewHolder(BaseItemBinding binding, Function3 groupClickListener4) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(groupClickListener4, "groupClickListener");

        this.binding = binding;
        this.groupClickListener = groupClickListener4;
    }
}
