/*
 * Holds the views of one message row for ThreadAdapter and sends a tap anywhere on the row to a
 * MessageFooterClickListener built from the adapter and this holder.
 */
package app.messages.ui;

import app.ui.binding2.MessageItemBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX;
    public final MessageItemBaseBinding binding;
    public final ThreadAdapter adapter;
    /** The message card's own background, which a broadcast message replaces. */
    public final android.graphics.drawable.Drawable cardBackground;

    static {
        DEFAULT_INDEX = 0;
    }

    public ActionViewHolder(ThreadAdapter adapter, MessageItemBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // Read at construction, before anything is bound, so it keeps the layout's own drawable
        // and not one set for an earlier item.
        this.cardBackground = binding.messageCard.getBackground();
        MessageFooterClickListener clickDispatcher = new MessageFooterClickListener(adapter, this);
        binding.getRoot().setOnClickListener(clickDispatcher);
    }
}
