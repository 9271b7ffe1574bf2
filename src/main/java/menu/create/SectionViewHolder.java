/*
 * View holder for one section button. It keeps the button binding, whose root is the item view,
 * and the click callback shared by every holder that SectionAdapter creates.
 */
package menu.create;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings2.MaterialButtonBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final MaterialButtonBinding binding;
    public final Function1 clickSection;
    public static final int DEFAULT_INDEX = 0;

    public SectionViewHolder(MaterialButtonBinding binding, Function1 clickSection) {
        super(binding.getRoot());
        // Only the callback is null-checked here; a null binding would already have failed at
        // getRoot in the super call.
        Intrinsics.checkNotNullParameter(clickSection, "clickSection");
        this.binding = binding;
        this.clickSection = clickSection;
    }
}
