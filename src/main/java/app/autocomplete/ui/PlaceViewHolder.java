/*
 * Row holder for one place prediction. It keeps the row's data binding so the adapter can set that
 * row's item when it binds.
 */
package app.autocomplete.ui;

import support.RuntimeHelpers;

import app.recycler.LifecycleViewHolder;

import bindings.AutocompleteListItemBinding;

public final class PlaceViewHolder extends LifecycleViewHolder {
    public final AutocompleteListItemBinding binding;

    public PlaceViewHolder(AutocompleteListItemBinding binding) {
        super(binding);
        RuntimeHelpers.checkParameterNotNull(binding, "binding");
        this.binding = binding;
    }
}
