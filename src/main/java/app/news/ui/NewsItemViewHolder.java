/*
 * Row holder for one news card. It binds the view model as the card's presenter and sets up a
 * horizontal list of channel tags with its own adapter. It also attaches a click listener to the
 * primary button. The list adapter fills tagAdapter for each article it binds here.
 */
package app.news.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.recycler.LifecycleViewHolder;
import app.brivonor.MultiCaseLambda;
import app.ui.adapter.ChannelAdapter;
import app.ui.binding.CardBindingBase;
import app.ui.binding.ScheduledItemBindingImpl;
import app.ui.dialog.NavigationClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItemViewHolder extends LifecycleViewHolder {
    public final CardBindingBase binding;
    public final ChannelAdapter tagAdapter;
    public final NewsViewModel viewModel;

    public NewsItemViewHolder(CardBindingBase binding, NewsViewModel viewModel) {
        super(binding);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.binding = binding;
        this.viewModel = viewModel;
        // One tag adapter per holder, reused each time the holder is bound to a new article.
        this.tagAdapter = new ChannelAdapter(0);
        ScheduledItemBindingImpl binding2 = (ScheduledItemBindingImpl) binding;
        binding2.presenter = viewModel;
        synchronized (binding2) {
            // Marks the presenter dirty under the binding's own lock, then notifies and
            // invalidates so the binding picks up the change.
            binding2.dirtyFlags |= 8;
        }
        binding2.notifyPropertyChanged(45);
        binding2.invalidateAll();
        binding.getRoot().getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so tags scroll sideways
        // inside the card.
        binding.cardsList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), 0, false));
        // Fixed size is off, so the tag list is re-measured when its contents change.
        binding.cardsList.setHasFixedSize(false);
        binding.cardsList.setAdapter(tagAdapter);
        final int i = 6;
        binding.primaryButton.setOnClickListener(new NavigationClickListener(new MultiCaseLambda(this, i)));
    }
}
