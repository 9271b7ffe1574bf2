/*
 * Routes clicks from an event card's views to the holder's binding. Action 0 opens the swipe card,
 * and any other action toggles the expandable description.
 */
package app.events.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BindingClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ EventViewHolder holder;

    public BindingClickListener(EventViewHolder eventViewHolder, int action) {
        this.action = action;
        this.holder = eventViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EventViewHolder eventViewHolder = this.holder;
        // Only 0 is handled by its own case, so the value 1 that EventViewHolder passes for the
        // description view falls through to the default toggle branch.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(eventViewHolder, "this$0");
                eventViewHolder.binding.card.open();
                return;
            default:
                Intrinsics.checkNotNullParameter(eventViewHolder, "this$0");
                eventViewHolder.binding.descriptionView.toggle();
                return;
        }
    }
}
