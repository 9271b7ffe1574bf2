/*
 * Holds a single title text view for a layout with no bound variables, and inflates it from the
 * assignment_options_bottom_sheet_dialog layout through the default data binding component.
 */
package app.submissions.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;

public abstract class ItemTextBinding extends ViewDataBinding {
    public static final int unused = 0;
    public final TextView titleView;

    /**
     * The text view is captured once here; each subclass picks which mapped slot to pass in.
     */
    public ItemTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }

    /**
     * Inflates the assignment_options_bottom_sheet_dialog layout, as the generated binding does (the
     * mapper creates its {@link SubmissionHeaderBindingImpl}).
     */
    public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.assignment_options_bottom_sheet_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
