package app.pbis.studentlist;

import android.view.View;

/**
 * The incentive row's case (28) of the merged app.accountcenter.notifications.TaggedClickListener,
 * which waits with the screens it names: the action button opens or closes the row's swipe card.
 */
public final class IncentiveSwipeClickListener implements View.OnClickListener {
    public final IncentiveViewHolder holder;

    public IncentiveSwipeClickListener(IncentiveViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.binding.card.toggleSwipe();
    }
}
