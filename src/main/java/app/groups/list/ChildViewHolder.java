/*
 * Keeps a row's BaseAvatarBinding with its view holder so ChildAdapter can rebind that row when it
 * is reused.
 */
package app.groups.list;

import androidx.recyclerview.widget.RecyclerView;
import binding.BaseAvatarBinding;

public final class ChildViewHolder extends RecyclerView.ViewHolder {
    public final BaseAvatarBinding binding;

    public ChildViewHolder(BaseAvatarBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
