package app.submissions.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a layout with one action button and no bound variables.
 */
public abstract class SubmitButtonBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;
    public final MaterialButton actionButton;

    public SubmitButtonBinding(Object obj, View view, MaterialButton materialButton) {
        // No observable fields are tracked.
        super(obj, view, 0);
        this.actionButton = materialButton;
    }
}
