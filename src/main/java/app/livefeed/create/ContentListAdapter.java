/*
 * Shows CallListV2 items in a RecyclerView through TimeAgoItemBinding rows. onCreateViewHolder
 * inflates a binding and wraps it in an ItemViewHolder. onBindViewHolder pushes the item at that
 * position into the binding and applies it at once. Diffing uses whatever ItemCallback the caller
 * passes to the constructor.
 */
package app.livefeed.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.databinding3.TimeAgoItemBinding;
import app.databinding3.TimeAgoItemBindingImpl;
import app.models.CallListV2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentListAdapter extends ListAdapter {

    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(22);

    public ContentListAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        CallListV2 callListV2 = (CallListV2) getItem(position);
        // A null item leaves the row untouched, so it keeps showing whatever it was last bound to.
        if (callListV2 != null) {
            TimeAgoItemBindingImpl bindingImpl = (TimeAgoItemBindingImpl) itemViewHolder.binding;
            bindingImpl.viewModel = callListV2;
            // Sets dirty bit 1 under the binding's own lock before notifying, so the rebind that
            // follows recomputes the views that depend on viewModel.
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.notifyPropertyChanged(21);
            bindingImpl.invalidateAll();
            // Applies the pending bindings now rather than on a later frame, so the row already
            // holds the new item when RecyclerView lays it out.
            itemViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int bindingVersion = TimeAgoItemBinding.bindingVersion;
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; a
        // null result fails the check on the next line.
        TimeAgoItemBinding timeAgoItemBinding = (TimeAgoItemBinding) androidx.databinding.DataBindingUtil.inflate(from, 2131558466, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(timeAgoItemBinding, "inflate(...)");
        return new ItemViewHolder(timeAgoItemBinding);
    }
}
