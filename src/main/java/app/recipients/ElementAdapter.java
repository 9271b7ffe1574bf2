/*
 * RecyclerView adapter that shows SelectionElement rows from a shared SelectionViewModel. The
 * model's multiSelect flag chooses each row's view type, and the view type chooses which layout
 * and holder are created. Creation gives each binding the view model. Binding hands the row's
 * element to the holder's binding, writing the generated binding fields directly.
 */
package app.recipients;

import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.databinding5.HighlightedElementBindingImpl;
import app.databinding5.SelectableCheckBoxBinding;
import app.databinding5.SelectableItemBinding;
import app.databinding5.SelectableItemBindingImpl;
import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class ElementAdapter extends LifecycleAdapter {
    /**
     * One static diff callback serves every adapter instance. It is built with the argument 14.
     */
    public static final MultiTypeDiffCallback ITEM_CALLBACK = new MultiTypeDiffCallback(14);
    public final SelectionViewModel viewModel;

    public ElementAdapter(SelectionViewModel selectionViewModel) {
        super(ITEM_CALLBACK);
        Intrinsics.checkNotNullParameter(selectionViewModel, "viewModel");
        this.viewModel = selectionViewModel;
    }

    /**
     * The layout id arrives as the view type, so the check box layout gets the highlighted holder
     * and any other value falls back to the plain item layout.
     */
    @Override // app.recycler.LifecycleAdapter
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == R.layout.selectable_checkbox) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SelectableCheckBoxBinding selectableCheckBoxBinding = (SelectableCheckBoxBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.selectable_checkbox, parent, false);
            // The binding is cast to its generated implementation so that viewModel can be
            // assigned as a field. Because of that, the dirty bit 4 and the property-change id 45
            // are raised explicitly, and then a full rebind is requested.
            HighlightedElementBindingImpl highlightedElementBindingImpl = (HighlightedElementBindingImpl) selectableCheckBoxBinding;
            highlightedElementBindingImpl.viewModel = this.viewModel;
            // The dirtyFlags are updated under the binding's own lock.
            synchronized (highlightedElementBindingImpl) {
                highlightedElementBindingImpl.dirtyFlags |= 4;
            }
            highlightedElementBindingImpl.notifyPropertyChanged(45);
            highlightedElementBindingImpl.invalidateAll();
            return new HighlightedElementViewHolder(selectableCheckBoxBinding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SelectableItemBinding selectableItemBinding = (SelectableItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.selectable_item, parent, false);
            // Here the plain layout's binding receives the view model through its setter.
            selectableItemBinding.setViewModel(this.viewModel);
            return new ElementViewHolder(selectableItemBinding);
        }
    }

    // The layout id doubles as the view type: check boxes in multi-select mode, plain items otherwise.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        return Checks.isTrue((Boolean) this.viewModel.multiSelect.getValue()) ? R.layout.selectable_checkbox : R.layout.selectable_item;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LifecycleViewHolder lifecycleViewHolder = (LifecycleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(lifecycleViewHolder, "holder");
        // A plain row writes the item field, sets dirty bit 2 and notifies property 21, then
        // invalidates everything. getItem must not return null, or the check throws.
        if (lifecycleViewHolder instanceof ElementViewHolder) {
            ElementViewHolder elementViewHolder = (ElementViewHolder) lifecycleViewHolder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            SelectionElement selectionElement = (SelectionElement) item;
            SelectableItemBinding selectableItemBinding = elementViewHolder.binding;
            SelectableItemBindingImpl selectableItemBindingImpl = (SelectableItemBindingImpl) selectableItemBinding;
            selectableItemBindingImpl.item = selectionElement;
            synchronized (selectableItemBindingImpl) {
                selectableItemBindingImpl.dirtyFlags |= 2;
            }
            selectableItemBindingImpl.notifyPropertyChanged(21);
            selectableItemBindingImpl.invalidateAll();
        } else if (lifecycleViewHolder instanceof HighlightedElementViewHolder) {
            HighlightedElementViewHolder highlightedElementViewHolder = (HighlightedElementViewHolder) lifecycleViewHolder;
            Object item2 = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
            highlightedElementViewHolder.bindElement((SelectionElement) item2);
        }
    }
}
