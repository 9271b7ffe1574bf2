/*
 * Row holder for OptionAdapter. It keeps the row's TextRowBinding, whose rootLayout becomes
 * itemView, and the owning adapter, which onBindViewHolder passes to FormRowClickListener.
 */
package app.forms.responses;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.TextRowBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public static final int NO_POSITION = 0;
    public final OptionAdapter adapter;
    public final TextRowBinding binding;

    public OptionViewHolder(OptionAdapter optionAdapter, TextRowBinding textRowBinding) {
        super(textRowBinding.rootLayout);
        this.adapter = optionAdapter;
        this.binding = textRowBinding;
    }
}
