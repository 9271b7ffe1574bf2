/*
 * Binds one place-suggestion row. The constructor takes the row's text view, sends clicks on the
 * whole row to PlaceRowClickListener, and marks the row dirty. setItem sets the dirty bit and asks
 * for a rebind, and executeBindings clears the bits and writes the item's full text.
 */
package placesbindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.autocomplete.ui.AutocompleteViewModel;
import app.autocomplete.ui.PlaceRowClickListener;

import placemodels.ChatItemModel;

/** autocomplete_list_item: the row text shows the suggestion's full text; the row click fetches the place. */
public final class AutocompleteListItemBinding extends bindings.AutocompleteListItemBinding {
    /**
     * Bit 1 means the item must be redrawn. It is read and written only under this object's lock.
     */
    public long dirtyFlags;

    public AutocompleteListItemBinding(View root) {
        // mapBindings collects the root's one bound view, and index 0 is the text view that the
        // base class keeps as placeText.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private AutocompleteListItemBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[0]);
        this.placeText.setTag(null);
        setRootTag(root);
        root.setOnClickListener(new PlaceRowClickListener(this));
        invalidateAll();
    }

    @Override
    public final void setItem(ChatItemModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(AutocompleteViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ChatItemModel item = this.mItem;
        // A null item clears the text, so a reused row keeps no earlier suggestion.
        this.placeText.setText(item != null ? item.fullText : null);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id reports false; the item and view model are set only through their own
        // setters.
        return false;
    }
}
