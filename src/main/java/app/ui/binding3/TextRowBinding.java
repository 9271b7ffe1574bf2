package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a text row: a label and a divider view inside a constraint layout.
 */
public final class TextRowBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final TextView label;

    /**
     * The trailing int is accepted but never stored.
     */
    public TextRowBinding(ConstraintLayout rootLayout, View dividerView, TextView label, int i) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
