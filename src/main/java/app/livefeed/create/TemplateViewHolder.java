/*
 * Lifecycle-aware row holder for TemplateAdapter. It keeps the row's TimeAgoBaseBinding and the
 * CreatePostViewModel the adapter shares, rejects a null view model, and fixes VIEW_TYPE at 0.
 */
package app.livefeed.create;

import app.databinding3.TimeAgoBaseBinding;
import app.recycler.LifecycleViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateViewHolder extends LifecycleViewHolder {
    public final TimeAgoBaseBinding binding;
    public static final int VIEW_TYPE = 0;
    public final CreatePostViewModel viewModel;

    public TemplateViewHolder(TimeAgoBaseBinding timeAgoBaseBinding, CreatePostViewModel liveFeedCreateViewModel) {
        super(timeAgoBaseBinding);
        Intrinsics.checkNotNullParameter(liveFeedCreateViewModel, "viewModel");
        this.binding = timeAgoBaseBinding;
        this.viewModel = liveFeedCreateViewModel;
    }
}
