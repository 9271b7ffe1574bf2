/*
 * Holds one participant row for MessageThreadAdapter, the row's avatar binding and the adapter,
 * which onBindViewHolder reaches through this holder to get the view model.
 */
package app.messages.ui;

import app.ui.binding2.AvatarBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final AvatarBaseBinding binding;
    public final MessageThreadAdapter adapter;

    public MessageViewHolder(MessageThreadAdapter adapter, AvatarBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
