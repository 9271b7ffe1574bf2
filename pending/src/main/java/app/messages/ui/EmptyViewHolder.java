package app.messages.ui;

import android.view.View;

import androidx.recyclerview.widget.B0_2;

/**
 * Placeholder holder with no binding, for rows that show nothing.
 */
public final class EmptyViewHolder extends B0_2 {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
