/*
 * Exposes a form screen's views: a toolbar, a required text input, a check box, a submit button
 * and a progress indicator. The constructor stores each view once, and the subclass finds them in
 * the inflated layout; no data variables are bound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class FormToolbarBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final RequiredFieldTextInputEditText inputField;
    public final WaitProgress progress;
    public final MaterialButton submitButton;
    public final MaterialToolbar toolbar;

    public FormToolbarBinding(Object obj, View view, MaterialButton submitButton, AppCompatCheckBox checkBox, RequiredFieldTextInputEditText inputField, WaitProgress progress, MaterialToolbar toolbar) {
        // The 0 declares that no observed fields are tracked.
        super(obj, view, 0);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.inputField = inputField;
        this.progress = progress;
        this.toolbar = toolbar;
    }
}
