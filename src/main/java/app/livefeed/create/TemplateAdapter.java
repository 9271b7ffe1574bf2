/*
 * Lists TemplateUi items in a lifecycle-aware RecyclerView. Every TemplateViewHolder it creates
 * gets the same CreatePostViewModel this adapter was built with. onBindViewHolder fills the
 * holder's binding with the item at that position and attaches a TemplateRowClickListener for that
 * holder and item.
 */
package app.livefeed.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.databinding3.TimeAgoBaseBinding;
import app.databinding3.TimeAgoBinding;
import app.models.feed.TemplateUi;
import app.recycler.LifecycleViewHolder;
import kotlin.jvm.internal.Intrinsics;
import flow.lifecycle.LifecycleRecyclerAdapter;

public final class TemplateAdapter extends LifecycleRecyclerAdapter {
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(24);
    public final CreatePostViewModel viewModel;

    public TemplateAdapter(CreatePostViewModel liveFeedCreateViewModel) {
        super(DIFF_CALLBACK);
        // A null view model is rejected by throwing, before any holder can be created.
        Intrinsics.checkNotNullParameter(liveFeedCreateViewModel, "viewModel");
        this.viewModel = liveFeedCreateViewModel;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        TimeAgoBaseBinding timeAgoBaseBinding = (TimeAgoBaseBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.template_list_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(timeAgoBaseBinding, "inflate(...)");
        return new TemplateViewHolder(timeAgoBaseBinding, this.viewModel);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(templateViewHolder, "holder");
        TemplateUi boundTemplate;
        TemplateUi templateUi = (TemplateUi) getItem(position);
        TimeAgoBaseBinding timeAgoBaseBinding = templateViewHolder.binding;
        // A null item is swapped for an empty TemplateUi("", "", "") so the binding always has an
        // item; the click listener still gets the original item, which is null in that case.
        if (templateUi == null) {
            boundTemplate = new TemplateUi("", "", "");
        } else {
            boundTemplate = templateUi;
        }
        ((TimeAgoBinding) timeAgoBaseBinding).item = boundTemplate;
        // Sets dirty bit 2 under the binding's lock, then notifies and invalidates. No
        // executePendingBindings call follows, so the views refresh on the binding's scheduled
        // pass rather than here.
        synchronized (((TimeAgoBinding) timeAgoBaseBinding)) {
            ((TimeAgoBinding) timeAgoBaseBinding).dirtyFlags |= 2L;
        }
        ((TimeAgoBinding) timeAgoBaseBinding).notifyPropertyChanged(32);
        ((TimeAgoBinding) timeAgoBaseBinding).invalidateAll();
        // Each bind replaces the previous listener, so a recycled row reacts to the item it now
        // shows.
        templateViewHolder.binding.itemLayout.setOnClickListener(new TemplateRowClickListener(templateViewHolder, templateUi));
    }
}
