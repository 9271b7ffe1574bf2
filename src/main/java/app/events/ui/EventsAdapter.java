/*
 * Shows paged CardItemUi values as swipe-card rows, comparing items through the shared
 * DIFF_CALLBACK. onCreateViewHolder inflates the swipe_card layout through data binding and wraps
 * it in a holder that holds the adapter's view model. onBindViewHolder puts the item on the
 * binding, and for loaded items also fills the subtitle, the description and the expand-button
 * listener. It then forces the bindings to run at once.
 */
package app.events.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cards.CardItemUi;


import com.branelor.thrillshare.R;

import app.pbis.studentlist.SubmissionDiffCallback;

import ui.databinding.SwipeCardBinding;
import ui.databinding.SwipeCardBindingImpl;

import androidx.paging.PagingDataAdapter;

import kotlin.jvm.internal.Intrinsics;


public final class EventsAdapter extends PagingDataAdapter {
    public static final SubmissionDiffCallback DIFF_CALLBACK = new SubmissionDiffCallback(7);
    public final EventsViewModel viewModel;

    public EventsAdapter(EventsViewModel eventsViewModel) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(eventsViewModel, "viewModel");
        this.viewModel = eventsViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(eventViewHolder, "holder");
        CardItemUi cardItemUi = (CardItemUi) getItem(position);
        SwipeCardBinding swipeCardBinding = eventViewHolder.binding;
        // When paging has no item at this position yet, getItem returns null and this mostly-null
        // placeholder card is bound instead, so the layout never reads a null item. In that case
        // the card-specific setup below is skipped.
        CardItemUi placeholder = new CardItemUi(0L, null, null, null, null, null, null, null, false, null, null, null,
                null, null, null, null, null, null, null, null, null, null, true, 4194303);
        CardItemUi boundItem = cardItemUi == null ? placeholder : cardItemUi;
        SwipeCardBindingImpl swipeCardBindingImpl = (SwipeCardBindingImpl) swipeCardBinding;
        swipeCardBindingImpl.item = boundItem;
        synchronized (swipeCardBindingImpl) {
            swipeCardBindingImpl.dirtyFlags |= 2L;
        }
        swipeCardBindingImpl.notifyPropertyChanged(21);
        swipeCardBindingImpl.invalidateAll();
        eventViewHolder.binding.getClass();
        // Only real items reach this point. The card is closed first, so a row reused from a card
        // that was opened starts closed.
        if (cardItemUi != null) {
            eventViewHolder.binding.card.close();
            SwipeCardBinding binding = eventViewHolder.binding;
            String str = cardItemUi.primaryText;
            // The subtitle is primaryText alone when secondaryText equals it, otherwise "primary -
            // secondary". For example, "Gym" and "Main campus" give "Gym - Main campus", while
            // "Gym" and "Gym" give "Gym".
            binding.setSubtitle(str + (!Intrinsics.areEqual(cardItemUi.secondaryText, str) ? Intrinsics.stringPlus(" - ", cardItemUi.secondaryText) : ""));
            eventViewHolder.binding.descriptionView.setExpandableText(cardItemUi.description);
            eventViewHolder.binding.expandButton.setOnClickListener(new DispatchClickListener(eventViewHolder, cardItemUi, position, 1));
        }
        // Applies the new item now rather than on the next frame, so a recycled row does not
        // briefly show the previous card.
        eventViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        SwipeCardBinding swipeCardBinding =
                (SwipeCardBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.swipe_card, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(swipeCardBinding, "inflate(...)");
        return new EventViewHolder(swipeCardBinding, this.viewModel);
    }
}
