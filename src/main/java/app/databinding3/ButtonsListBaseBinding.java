/*
 * Declares the data-binding holder for a screen with two Material buttons above a RecyclerView,
 * and exposes the three views as final fields. Its inflate method builds the layout through
 * DataBindingUtil, so the library's mapper constructs the concrete subclass.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.branelor.thrillshare.R;

public abstract class ButtonsListBaseBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public final RecyclerView list;

    public ButtonsListBaseBinding(Object bindingComponent, View view, MaterialButton firstButton, MaterialButton secondButton, RecyclerView list) {
        super(bindingComponent, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.list = list;
    }

    /**
     * Inflates the send_alerts_list_fragment layout, as the generated binding does (the mapper creates its
     * {@link ButtonsListBinding}).
     */
    public static ButtonsListBaseBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToParent false returns a detached root, which the
        // caller must add to a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.send_alerts_list_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
