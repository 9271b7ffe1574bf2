/*
 * Holds a detail card binding as a RecyclerView row, using the binding's root as the item view and
 * keeping the ResponseDetailAdapter passed in.
 */
package app.forms.responses;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.DetailCardBinding;

public final class TabViewHolder extends RecyclerView.ViewHolder {

    public final ResponseDetailAdapter adapter;
    public final DetailCardBinding binding;

    public TabViewHolder(ResponseDetailAdapter adapter, DetailCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
