/*
 * Holds the check box row's binding for multi-select mode. ElementAdapter creates it with the view
 * model already set, then calls bindElement for each position.
 */
package app.recipients;

import app.databinding5.HighlightedElementBindingImpl;
import app.databinding5.SelectableCheckBoxBinding;
import app.recycler.LifecycleViewHolder;

public final class HighlightedElementViewHolder extends LifecycleViewHolder {
    public final SelectableCheckBoxBinding binding;

    public HighlightedElementViewHolder(SelectableCheckBoxBinding binding) {
        super(binding);
        this.binding = binding;
    }

    /**
     * Writes the element into the generated binding's item field, marks dirty bit 2 under the
     * binding's lock and notifies property 21. It then asks for a rebind, whereas the plain row
     * invalidates all fields.
     */
    public final void bindElement(SelectionElement element) {
        SelectableCheckBoxBinding selectableCheckBoxBinding = this.binding;
        HighlightedElementBindingImpl highlightedElementBindingImpl = (HighlightedElementBindingImpl) selectableCheckBoxBinding;
        highlightedElementBindingImpl.item = element;
        synchronized (highlightedElementBindingImpl) {
            highlightedElementBindingImpl.dirtyFlags |= 2;
        }
        highlightedElementBindingImpl.notifyPropertyChanged(21);
        highlightedElementBindingImpl.requestRebind();
    }
}
