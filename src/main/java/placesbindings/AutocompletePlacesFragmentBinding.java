/*
 * Data binding for the autocomplete_places layout, which binds no expressions. The constructor
 * maps three views, casts the field and the list, clears their tags and marks the binding dirty.
 * executeBindings only clears that mark, because nothing is bound. Variables and field changes are
 * refused, and the view model is only stored.
 */
package placesbindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.autocomplete.ui.AutocompleteViewModel;

import databinding.AutocompletePlacesBinding;

/** autocomplete_places: the address field (binding_1) and the suggestion list (binding_2); nothing is bound by expression. */
public final class AutocompletePlacesFragmentBinding extends AutocompletePlacesBinding {
    /**
     * 1 after invalidateAll and 0 after executeBindings; it is read and written only while holding
     * the instance lock.
     */
    public long dirtyFlags;

    public AutocompletePlacesFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private AutocompletePlacesFragmentBinding(View root, Object[] bindings) {
        // Slots 1 and 2 must hold the EditText and the RecyclerView, or these casts throw
        // ClassCastException.
        super(null, root, (EditText) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.etAddress.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void setViewModel(AutocompleteViewModel viewModel) {
        // The model is stored without marking the binding dirty, since no expression reads it.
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
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every setVariable call reports that it was not handled.
        return false;
    }
}
