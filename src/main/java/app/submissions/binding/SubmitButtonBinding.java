/*
 * Abstract holder for a layout with one action button, plus a static factory that inflates that
 * layout and returns its binding.
 */
package app.submissions.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;

import com.google.android.material.button.MaterialButton;

public abstract class SubmitButtonBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;
    public final MaterialButton actionButton;

    public SubmitButtonBinding(Object obj, View view, MaterialButton materialButton) {
        // No observable local fields are used.
        super(obj, view, 0);
        this.actionButton = materialButton;
    }

    /**
     * Inflates the submission_options_dialog_fragment layout without a parent, as the generated
     * binding does (the mapper creates its {@link ButtonTextBinding}).
     */
    public static SubmitButtonBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is returned detached, so the caller
        // has to add it to a window or dialog itself.
        return DataBindingUtil.inflate(inflater, R.layout.submission_options_dialog_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
