/*
 * Abstract binding for one selectable row: a card with its checkbox, plus the view model and the
 * SelectionElement shown. The superclass call reserves one observable-field slot, which
 * SelectableItemBindingImpl uses for selectedItems.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.recipients.SelectionElement;
import app.recipients.SelectionViewModel;

public abstract class SelectableItemBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final MaterialCardView card;

    public final MaterialCheckBox checkBox;

    public SelectionViewModel viewModel;

    public SelectionElement item;

    public SelectableItemBinding(View view, MaterialCardView materialCardView, MaterialCheckBox materialCheckBox, Object obj) {
        super(obj, view, 1);
        this.card = materialCardView;
        this.checkBox = materialCheckBox;
    }

    /**
     * The implementation stores the model, marks dirty bit 4 and requests a rebind.
     */
    public abstract void setViewModel(SelectionViewModel selectionViewModel);
}
