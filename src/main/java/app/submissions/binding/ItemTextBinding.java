package app.submissions.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing a single title text view. It has no bindable variables.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
    public static final int unused = 0;
    public final TextView titleView;

    public ItemTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
