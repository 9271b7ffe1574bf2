/*
 * Wraps an attachment row's binding in a LifecycleViewHolder and keeps it so AssignmentAdapter can
 * set the row's item, index and button listener on each bind.
 */
package app.rooms.assignment;

import app.recycler.LifecycleViewHolder;
import kotlin.jvm.internal.Intrinsics;
import terms.databinding.TermsOfUseBindingBase;

public final class AssignmentViewHolder extends LifecycleViewHolder {
    public static final int viewType = 0;
    public final TermsOfUseBindingBase binding;

    public AssignmentViewHolder(TermsOfUseBindingBase binding) {
        super(binding);
        Intrinsics.checkNotNullParameter((Object) binding, "binding");
        this.binding = binding;
    }
}
