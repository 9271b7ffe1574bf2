/*
 * Holds the SelectableItemBinding of a plain row, into which ElementAdapter writes each element.
 */
package app.recipients;

import app.databinding5.SelectableItemBinding;
import app.recycler.LifecycleViewHolder;

public final class ElementViewHolder extends LifecycleViewHolder {
    public final SelectableItemBinding binding;

    public ElementViewHolder(SelectableItemBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
