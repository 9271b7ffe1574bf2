/*
 * Binds one selectable check-box row to an item and a view model. executeBindings reads the view
 * model's selectedItems LiveData and registers it as local field 0, so later changes to it come
 * back through onFieldChange as dirty bit 1. It then checks the box when the list contains the
 * item. A click on the box goes through an IndexChangeClickRelay with id 1 back to onIndexChanged,
 * which asks the view model to toggle the item. dirtyFlags is only read or written under the
 * binding's own lock.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

import adapters.TextBindingAdapters;
import app.events.OnIndexChangedListener;
import app.recipients.SelectionElement;
import app.ui.clicks.IndexChangeClickRelay;

/**
 * The selectable_checkbox row of the recipient picker (SelectableCheckBoxBinding): the check box shows the
 * element's name and whether the view model's selected items hold it; a click toggles it. Dirty bits: 1 is
 * selectedItems changing, 2 is item, 4 is viewModel, and 8 is a full rebind.
 */
public final class HighlightedElementBindingImpl extends SelectableCheckBoxBinding implements OnIndexChangedListener {
    public long dirtyFlags;
    public final IndexChangeClickRelay checkBoxListener;

    public HighlightedElementBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private HighlightedElementBindingImpl(View view, Object[] bindings) {
        super(view, (MaterialCardView) bindings[0], (MaterialCheckBox) bindings[1], null);
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(view);
        this.checkBoxListener = new IndexChangeClickRelay(1, this);
        // Replaces the -1 set above with 8, the full-rebind bit, so the first executeBindings sets
        // the text and enabled state and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // Only local field 0 (selectedItems) with field id 0 marks the row dirty; any other change
        // returns false and causes no rebind.
        if (i != 0 || i1 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onIndexChanged(int i) {
        // A click that comes before the item or view model is set does nothing; the relay id is
        // not checked because only one relay points here.
        if (this.viewModel != null && this.item != null) {
            this.viewModel.toggleSelection(this.item);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectionElement element = this.item;
        MutableLiveData selectedItems = this.viewModel != null ? this.viewModel.selectedItems : null;
        // Registering on every pass moves the observation to the current view model's LiveData,
        // and passing null drops it when no view model is set.
        updateLiveDataRegistration(0, selectedItems);
        List list = selectedItems != null ? (List) selectedItems.getValue() : null;
        // The checked state is recomputed on every pass whatever the flags, so flags of 1 (only
        // selectedItems changed) still update it; a null list leaves the box unchecked.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, list != null && list.contains(element));
        // Mask 10 is bits 2 and 8, so text and enabled state refresh on an item change or a full
        // rebind, not on bit 1 or 4 alone.
        if ((flags & 10) != 0) {
            String name = element != null ? element.getName() : null;
            this.checkBox.setContentDescription(name);
            this.checkBox.setEnabled(element != null && element.isEnabled());
            TextBindingAdapters.bindText(this.checkBox, name);
        }
        if ((flags & 8) != 0) {
            // The relay targets this binding rather than the item, so it is attached once and
            // stays valid when the item changes.
            this.checkBox.setOnClickListener(this.checkBoxListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /** Open to the row's holder, which schedules the rebind after setting the item. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
