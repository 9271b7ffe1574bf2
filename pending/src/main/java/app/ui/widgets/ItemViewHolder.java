package app.ui.widgets;

import android.view.View;

import androidx.recyclerview.widget.B0_2;

/**
 * Holds no state of its own and only wraps the given view.
 */
public final class ItemViewHolder extends B0_2 {
    public ItemViewHolder(View view) {
        super(view);
    }
}
