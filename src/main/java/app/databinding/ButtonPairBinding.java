/*
 * Declares the two-button layout's binding surface: typed fields for the first and second buttons
 * and their containing layout, each filled once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final ConstraintLayout layout;
    public final MaterialButton secondButton;

    public ButtonPairBinding(Object bindingComponent, View root,
                                MaterialButton firstButton,
                                MaterialButton secondButton,
                                ConstraintLayout layout) {
        // 0 is the count of observed local fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.layout = layout;
    }
}
