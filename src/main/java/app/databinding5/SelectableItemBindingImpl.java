/*
 * Binds one SelectionElement row. The checkbox shows the element's name as its text and content
 * description, takes the element's enabled flag, and is checked when the view model's
 * selectedItems list contains the element. A click calls toggleSelection on the view model with
 * the current item. Dirty bits are 1 for a selectedItems change, 4 from setViewModel and 8 from
 * invalidateAll, and bit 2 shares a mask with 8 for the values taken from the item.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

import adapters.TextBindingAdapters;
import app.ui.clicks.IndexChangeClickRelay;
import app.events.OnIndexChangedListener;
import app.recipients.SelectionElement;
import app.recipients.SelectionViewModel;

public final class SelectableItemBindingImpl extends SelectableItemBinding implements OnIndexChangedListener {
    public long dirtyFlags;
    public final IndexChangeClickRelay checkBoxListener;

    public SelectableItemBindingImpl(View view) {
        // Two views, the card root and the checkbox, both found by tag.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private SelectableItemBindingImpl(View view, Object[] bindings) {
        super(view, (MaterialCardView) bindings[0], (MaterialCheckBox) bindings[1], null);
        // Replaced with 8 by the invalidateAll below.
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(view);
        // The relay gets this binding and id 1; onIndexChanged ignores the id.
        this.checkBoxListener = new IndexChangeClickRelay(1, this);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // Local field 0 is selectedItems; a whole-value change (field id 0) marks bit 1 and
        // triggers a rebind.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i1 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding5.SelectableItemBinding
    public final void setViewModel(SelectionViewModel selectionViewModel) {
        // Bit 4 falls only in mask 15, so the checked state and the LiveData registration are
        // refreshed, but not the name or the enabled flag.
        this.viewModel = selectionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override // app.events.OnIndexChangedListener
    public final void onIndexChanged(int i) {
        // Both values are read at click time. Without a view model the click does nothing, and a
        // null item is passed on unchanged.
        SelectionElement selectionElement = this.item;
        SelectionViewModel selectionViewModel = this.viewModel;
        if (selectionViewModel != null) {
            selectionViewModel.toggleSelection(selectionElement);
        }
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        long j;
        long j2;
        boolean contains;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectionElement selectionElement = this.item;
        SelectionViewModel selectionViewModel = this.viewModel;
        // Mask 15 guards the checked state, mask 10 the name and enabled flag, and mask 8 the
        // listener. Example: a selectedItems change gives j = 1, which only re-evaluates contains
        // and setChecked.
        long j3 = j & 15;
        MutableLiveData selectedItems = null;
        List list = null;
        String str = null;
        boolean enabled = false;
        if (j3 != 0) {
            // Without an item, str stays null and enabled stays false, so the checkbox is disabled
            // and has no text.
            if ((j & 10) != 0 && selectionElement != null) {
                str = selectionElement.getName();
                enabled = selectionElement.isEnabled();
            }
            if (selectionViewModel != null) {
                selectedItems = selectionViewModel.selectedItems;
            }
            // Registering on each pass follows a replaced view model to its own selectedItems.
            updateLiveDataRegistration(0, selectedItems);
            if (selectedItems != null) {
                list = (List) selectedItems.getValue();
            }
            if (list != null) {
                // Membership uses the list's contains, so it depends on how SelectionElement
                // defines equality.
                contains = list.contains(selectionElement);
            } else {
                contains = false;
            }
            j2 = 10;
        } else {
            j2 = 10;
            contains = false;
        }
        if (j3 != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, contains);
        }
        // The element's name serves as both the content description and the visible text.
        if ((j & j2) != 0) {
            MaterialCheckBox materialCheckBox = this.checkBox;
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                materialCheckBox.setContentDescription(str);
            }
            materialCheckBox.setEnabled(enabled);
            TextBindingAdapters.bindText(materialCheckBox, str);
        }
        // The listener is attached only on a full invalidation.
        if ((j & 8) != 0) {
            this.checkBox.setOnClickListener(this.checkBoxListener);
        }
    }

    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags == 0) {
                    return false;
                }
                return true;
            } finally {
            }
        }
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted; viewModel goes through setViewModel, while item is set through
     * its field, which marks nothing dirty on its own.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
