/*
 * Row holder that keeps the ProfileCardBinding it was built from, so ClassInfoAdapter can bind
 * teacher data into it.
 */
package app.classinfo;

import app.recycler.LifecycleViewHolder;

import quavetra.ProfileCardBinding;

public final class ClassInfoViewHolder extends LifecycleViewHolder {
    public final ProfileCardBinding binding;

    public ClassInfoViewHolder(ProfileCardBinding profileCardBinding) {
        super(profileCardBinding);
        this.binding = profileCardBinding;
    }
}
