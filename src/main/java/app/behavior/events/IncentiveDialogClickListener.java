/*
 * Click handler shared by both confirmation dialog buttons. The index fixed at construction
 * selects which of the owning dialog's callbacks runs, and the dialog is dismissed right after
 * either one.
 */
package app.behavior.events;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IncentiveDialogClickListener implements View.OnClickListener {
    // 0 handles the positive button, any other value the negative one
    public final int buttonIndex;
    public final IncentiveDetailFragment owner;

    public IncentiveDialogClickListener(IncentiveDetailFragment incentiveDetailFragment, int i4) {
        this.buttonIndex = i4;
        this.owner = incentiveDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IncentiveDetailFragment incentiveDetailFragment = this.owner;
        switch (this.buttonIndex) {
            case 0:
                int i4 = IncentiveDetailFragment.NO_ARG_INDEX;
                Intrinsics.checkNotNullParameter(incentiveDetailFragment, "this$0");
                // The callback is read from the field at click time, so a callback replaced after
                // the view was built still takes effect. It runs before dismiss, while the dialog
                // is still showing.
                incentiveDetailFragment.onPositive.invoke();
                incentiveDetailFragment.dismiss();
                return;
            default:
                int i5 = IncentiveDetailFragment.NO_ARG_INDEX;
                Intrinsics.checkNotNullParameter(incentiveDetailFragment, "this$0");
                incentiveDetailFragment.onNegative.invoke();
                incentiveDetailFragment.dismiss();
                return;
        }
    }
}
