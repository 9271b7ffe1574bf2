/*
 * A RecyclerView view holder that only wraps the given item view and adds no binding or state.
 */
package app.ui.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
