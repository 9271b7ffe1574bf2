/*
 * Abstract data binding for a two-button row. It holds the secondary and confirm MaterialButtons,
 * their LinearLayout container and a SelectionViewModel variable that ButtonPairBindingImpl reads
 * when it binds.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.recipients.SelectionViewModel;

public abstract class ButtonPairBinding2 extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final MaterialButton secondaryButton;

    public final MaterialButton confirmButton;

    public final LinearLayout buttonContainer;

    public SelectionViewModel viewModel;

    public ButtonPairBinding2(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, LinearLayout linearLayout) {
        // The count 2 reserves two observable-field slots, which the implementation uses for
        // selectedItems (slot 0) and selectionRequired (slot 1).
        super(obj, view, 2);
        this.secondaryButton = materialButton;
        this.confirmButton = materialButton2;
        this.buttonContainer = linearLayout;
    }
}
