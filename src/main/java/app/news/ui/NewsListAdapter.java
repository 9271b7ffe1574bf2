/*
 * Adapter for news cards. It inflates one card layout per holder, binds each NewsArticleUI2 into
 * the card, and decides per article which actions are shown and what text the card gives to
 * accessibility services. A null item is bound to a default article, with no listeners, visibility
 * changes or description applied. Most visibility rules ask the view model.
 */
package app.news.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pbis.studentlist.SubmissionDiffCallback;
import com.branelor.thrillshare.R;
import flow.lifecycle.LifecycleRecyclerAdapter;
import app.news.NewsArticleUI2;
import app.recycler.LifecycleViewHolder;
import app.ui.adapter.ChannelAdapter;
import app.livefeed.ChannelGridItem;
import app.ui.binding.CardBindingBase;
import app.ui.binding.ScheduledItemBindingImpl;
import app.ui.dialog.NavigationClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewsListAdapter extends LifecycleRecyclerAdapter {
    /**
     * Static, so one diff callback serves every adapter instance.
     */
    public static final SubmissionDiffCallback diffCallback = new SubmissionDiffCallback(8);
    public final NewsViewModel viewModel;

    public NewsListAdapter(NewsViewModel viewModel) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int defaultFlags = CardBindingBase.defaultFlags;
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        CardBindingBase binding = (CardBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.news_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new NewsItemViewHolder(binding, this.viewModel);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsItemViewHolder viewHolder = (NewsItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        NewsArticleUI2 newsItem = (NewsArticleUI2) this.getItem(position);
        CardBindingBase binding = viewHolder.binding;
        NewsArticleUI2 boundItem = newsItem;
        // The default article is used only for the binding. newsItem stays null, so the whole
        // block below is skipped.
        if (boundItem == null) {
            boundItem = new NewsArticleUI2(0L, null, null, null, null, 0L, null, 0L, null, null, null, null, false, false, false, null, null, null, true, false, false, false, 3932159);
        }

        ScheduledItemBindingImpl binding2 = (ScheduledItemBindingImpl) binding;
        binding2.cardViewModel = boundItem;
        synchronized (binding2) {
            // Marks the card model dirty under the binding's lock before notifying and
            // invalidating, in the same way the holder does for the presenter.
            binding2.dirtyFlags |= 2;
        }
        binding2.notifyPropertyChanged(21);
        binding2.invalidateAll();
        // Set on every bind, so a recycled holder always carries its current position.
        viewHolder.binding.setSelectedPosition(position);
        if (newsItem != null) {
            // Resets the swipe state, since a recycled holder may still be swiped open from its
            // previous article.
            viewHolder.binding.swipeableCard.resetSwipe();
            ChannelAdapter tagAdapter = viewHolder.tagAdapter;
            List channels = newsItem.channels;
            tagAdapter.submitList(channels);

            // Listeners are recreated on each bind so each one captures the current article and
            // position, not those of the holder's previous item.
            viewHolder.binding.secondaryFab.setOnClickListener(new NavigationClickListener(new NewsArticleClickListener(viewHolder, newsItem, position, 0)));
            viewHolder.binding.secondaryButton.setOnClickListener(new NavigationClickListener(new NewsArticleClickListener(viewHolder, newsItem, position, 1)));
            viewHolder.binding.footerLayout.setOnClickListener(new NavigationClickListener(new NewsArticleMenuListener(viewHolder, newsItem, 0)));
            viewHolder.binding.primaryFab.setOnClickListener(new NavigationClickListener(new NewsArticleMenuListener(viewHolder, newsItem, 1)));
            viewHolder.binding.quaternaryFab.setOnClickListener(new NavigationClickListener(new NewsArticleMenuListener(viewHolder, newsItem, 2)));

            boolean optionsVisible = viewHolder.viewModel.isVisibleToUser(newsItem);
            FloatingActionButton editFab = viewHolder.binding.tertiaryFab;
            Intrinsics.checkNotNullExpressionValue(editFab, "fabEdit");
            // Archived articles hide the edit button. The other buttons below follow view model
            // checks instead.
            editFab.setVisibility(newsItem.archived ? 8 : 0);
            FloatingActionButton deleteFab = viewHolder.binding.secondaryFab;
            Intrinsics.checkNotNullExpressionValue(deleteFab, "fabDelete");
            deleteFab.setVisibility(viewHolder.viewModel.canEditArticle(newsItem) ? 0 : 8);
            FloatingActionButton archiveFab = viewHolder.binding.primaryFab;
            Intrinsics.checkNotNullExpressionValue(archiveFab, "fabArchive");
            archiveFab.setVisibility(viewHolder.viewModel.isHiddenFromUser(newsItem) ? 0 : 8);
            FloatingActionButton unarchiveFab = viewHolder.binding.quaternaryFab;
            Intrinsics.checkNotNullExpressionValue(unarchiveFab, "fabUnarchive");
            unarchiveFab.setVisibility(viewHolder.viewModel.canDeleteArticle(newsItem) ? 0 : 8);
            View optionsButton = viewHolder.binding.primaryButton;
            Intrinsics.checkNotNullExpressionValue(optionsButton, "bOptions");
            optionsButton.setVisibility(optionsVisible ? 0 : 8);
            // Swiping is enabled exactly when the options button is shown, so the two always
            // agree.
            viewHolder.binding.swipeableCard.setIsSwipeable(optionsVisible);
            Group pendingActions = viewHolder.binding.group;
            Intrinsics.checkNotNullExpressionValue(pendingActions, "groupPendingPostActions");
            viewHolder.viewModel.getClass();
            boolean hidePendingActions;
            // Pending actions show only for an article that is not archived and that the user can
            // approve. For example, an archived article that the user can approve still hides
            // them.
            if (!newsItem.archived & newsItem.canUserApprove) {
                hidePendingActions = false;
            } else {
                hidePendingActions = true;
            }

            pendingActions.setVisibility(hidePendingActions ? 8 : 0);
            View contentLayout = viewHolder.binding.contentLayout;
            Context context = viewHolder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            List channelList = newsItem.channels;
            // The description starts with a fixed string resource. One string per channel is then
            // added in list order, and a null channel list leaves only the prefix.
            String msg = W_2.q(context.getString(2132018053), " ");
            if (channelList != null) {
                Iterator iterator = channelList.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    ChannelGridItem channel = (ChannelGridItem) iterator.next();
                    // Each channel maps by enum position to one of three strings. An ordinal above
                    // 2 throws NoWhenBranchMatchedException, so adding a channel constant needs a
                    // case here.
                    switch (channel.ordinal()) {
                        case 0:
                            msg = msg + W_2.q(context.getString(2132018406), " ");
                            break;
                        case 1:
                            msg = msg + W_2.q(context.getString(2132017619), " ");
                            break;
                        case 2:
                            msg = msg + W_2.q(context.getString(2132017775), " ");
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
            }

            // Replaces the previous description on every bind with a non-null item.
            contentLayout.setContentDescription((CharSequence) msg);
        }

    }
}
