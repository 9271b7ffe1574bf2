/*
 * Abstract data-binding class exposing a layout's single MaterialButton. It passes 0 local fields
 * to ViewDataBinding, and NO_ID is the constant 0.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final MaterialButton materialButton;

    static {
        NO_ID = 0;
    }

    public MaterialButtonBinding(Object obj, View view, MaterialButton materialButton) {
        super(obj, view, 0);
        this.materialButton = materialButton;
    }
}
