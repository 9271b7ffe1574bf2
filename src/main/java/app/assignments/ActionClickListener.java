/*
 * Handles clicks for an ExpandableViewHolder, with the action chosen by the type given at
 * construction. Type 0 toggles the swipe state of the holder's swipe card. Types 1, 2 and every
 * other value call resetExpandable on the holder, so the description, attachment list and name
 * views registered with 1 to 3 all toggle the same expansion.
 */
package app.assignments;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector; only 0 has its own action, and any other value means resetExpandable.
     */
    public final int type;
    public final ExpandableViewHolder holder;

    public ActionClickListener(ExpandableViewHolder expandableViewHolder, int type) {
        this.type = type;
        this.holder = expandableViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ExpandableViewHolder expandableViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(expandableViewHolder, "this$0");
                expandableViewHolder.binding.swipeCard.toggleSwipe();
                return;
            case 1:
                ExpandableViewHolder descriptionHolder = this.holder;
                Intrinsics.checkNotNullParameter(descriptionHolder, "this$0");
                descriptionHolder.resetExpandable();
                return;
            case 2:
                ExpandableViewHolder attachmentsHolder = this.holder;
                Intrinsics.checkNotNullParameter(attachmentsHolder, "this$0");
                attachmentsHolder.resetExpandable();
                return;
            default:
                ExpandableViewHolder labelHolder = this.holder;
                Intrinsics.checkNotNullParameter(labelHolder, "this$0");
                labelHolder.resetExpandable();
                return;
        }
    }
}
