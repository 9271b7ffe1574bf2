package app.ui.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by both dialog buttons: mode 0 runs the owning ConfirmDialogFragment's
 * positiveAction, any other mode runs its negativeAction, and in both cases the dialog is then
 * dismissed.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final ConfirmDialogFragment owner;

    public ButtonClickListener(ConfirmDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ConfirmDialogFragment fragment = this.owner;
        switch (mode) {
            case 0:
                int defaultId = ConfirmDialogFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The action runs before dismiss, so an exception thrown by it leaves the dialog
                // open.
                fragment.positiveAction.invoke();
                fragment.dismiss();
                break;
            default:
                int fallbackId = ConfirmDialogFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.negativeAction.invoke();
                fragment.dismiss();
                break;
        }
    }
}
