/*
 * Holds the form layout's submit button, required name input, gender radio group, toolbar and two
 * text labels, which the subclass fills in and callers read. It declares no bound variable, so
 * nothing in it is driven by data.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseFormBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final RequiredFieldTextInputEditText nameInput;
    public final RadioGroup genderGroup;
    public final MaterialToolbar formToolbar;
    public final TextView hintText;
    public final MaterialTextView labelText;
    /** The name input under its layout id name, which ReportMessageFragment reads. */
    public final RequiredFieldTextInputEditText etReport;

    public BaseFormBinding(Object obj, View view, MaterialButton materialButton,
            RequiredFieldTextInputEditText requiredFieldTextInputEditText, RadioGroup radioGroup,
            MaterialToolbar materialToolbar, TextView textView, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.submitButton = materialButton;
        this.nameInput = requiredFieldTextInputEditText;
        this.genderGroup = radioGroup;
        this.formToolbar = materialToolbar;
        this.hintText = textView;
        this.labelText = materialTextView;
        // etReport receives the same view as nameInput, so both names reach one edit text.
        // Changing one assignment without the other would split them.
        this.etReport = requiredFieldTextInputEditText;
    }
}
