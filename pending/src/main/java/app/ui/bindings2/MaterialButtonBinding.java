package app.ui.bindings2;

import android.view.View;

import androidx.databinding.r_2;

import com.google.android.material.button.MaterialButton;

/**
 * Wraps a single button view from the layout.
 */
public abstract class MaterialButtonBinding extends r_2 {
    public static final int NO_ID;
    public final MaterialButton materialButton;

    static {
        NO_ID = 0;
    }

    public MaterialButtonBinding(Object obj, View view, MaterialButton materialButton) {
        // Passes 0 to the superclass.
        super(0, view, obj);
        this.materialButton = materialButton;
    }
}
