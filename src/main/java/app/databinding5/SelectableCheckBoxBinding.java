/*
 * Abstract data binding for a selectable row: a MaterialCardView holding a MaterialCheckBox, with
 * SelectionViewModel and SelectionElement variables and one observable-field slot. The binding
 * component comes last in the constructor but is passed first to the superclass.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.recipients.SelectionElement;
import app.recipients.SelectionViewModel;

public abstract class SelectableCheckBoxBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final MaterialCheckBox checkBox;

    public final MaterialCardView card;

    public SelectionViewModel viewModel;

    public SelectionElement item;

    public SelectableCheckBoxBinding(View view, MaterialCardView materialCardView, MaterialCheckBox materialCheckBox, Object obj) {
        super(obj, view, 1);
        this.checkBox = materialCheckBox;
        this.card = materialCardView;
    }
}
