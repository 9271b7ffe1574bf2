/*
 * Holds a compose screen's label text and floating action button, both handed in by the generated
 * subclass; it observes no fields, so the local field count is 0.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ComposeBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView label;
    public final FloatingActionButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ComposeBaseBinding(Object _bindingComponent, View _root, AppCompatTextView label, FloatingActionButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.actionButton = actionButton;
    }

}
