/*
 * Shows a list of SearchItem rows. Each row is inflated through data binding, given the adapter's
 * view model and wrapped in an ItemViewHolder, and binding then pushes the item at that position
 * into the row. List updates are diffed by the shared type-0 MultiTypeDiffCallback, which matches
 * rows by time zone.
 */
package app.accountcenter.notifications;

import com.branelor.thrillshare.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;
import app.search.SearchItem;
import app.ui.binding4.CheckableItemBinding;
import app.ui.binding4.CheckableItemBindingImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter extends LifecycleAdapter {

    /**
     * One callback instance is shared by every adapter of this class; type 0 selects the
     * SearchItem comparisons in both diff methods.
     */
    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(0);
    public final TimezoneListViewModel viewModel;

    public ItemListAdapter(TimezoneListViewModel timezoneViewModel) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(timezoneViewModel, "viewModel");
        this.viewModel = timezoneViewModel;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        CheckableItemBinding checkableItemBinding = (CheckableItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.timezone_list_item, viewGroup, false, null);
        // The view model is set once, when the row is created, so every row built here shares it.
        checkableItemBinding.setViewModel(this.viewModel);
        return new ItemViewHolder(checkableItemBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LifecycleViewHolder lifecycleViewHolder = (LifecycleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(lifecycleViewHolder, "holder");
        // Holders of any other class are left without an item.
        if (lifecycleViewHolder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) lifecycleViewHolder;
            Object item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            ((CheckableItemBindingImpl) itemViewHolder.binding).setItem((SearchItem) item);
        }
    }
}
