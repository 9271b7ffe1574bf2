/*
 * Holder for an avatar item; the binding goes to LifecycleViewHolder's constructor and is also
 * kept here with its concrete type for the adapter.
 */
package app.submissions;

import app.recycler.LifecycleViewHolder;

import app.submissions.binding.AvatarItemBinding;

public final class GenericViewHolder extends LifecycleViewHolder {
    public final AvatarItemBinding binding;

    public GenericViewHolder(AvatarItemBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
