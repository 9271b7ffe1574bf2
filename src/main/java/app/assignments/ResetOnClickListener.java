/*
 * Click handler for a PointsViewHolder: type 0 and every other value call resetTitle on the
 * holder. As a result, the instruction text and the size label, registered with 0 and 1, toggle
 * the same expansion.
 */
package app.assignments;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ResetOnClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The holder whose title is reset; a null holder fails the not-null check on click.
     */
    public final PointsViewHolder holder;

    public ResetOnClickListener(PointsViewHolder pointsViewHolder, int type) {
        this.type = type;
        this.holder = pointsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PointsViewHolder pointsViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(pointsViewHolder, "this$0");
                pointsViewHolder.resetTitle();
                return;
            default:
                PointsViewHolder otherViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(otherViewHolder, "this$0");
                otherViewHolder.resetTitle();
                return;
        }
    }
}
