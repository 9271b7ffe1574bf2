/*
 * Routes clicks from the two buttons of ConfirmDialogFragment to that fragment's callbacks. One
 * class serves both buttons, told apart by actionId. Each click runs the chosen callback first and
 * then dismisses the dialog.
 */
package app.forms.responses;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final ConfirmDialogFragment dialog;

    public ActionClickListener(ConfirmDialogFragment confirmDialogFragment, int i) {
        this.actionId = i;
        this.dialog = confirmDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmDialogFragment confirmDialogFragment = this.dialog;
        // actionId 0 runs onConfirm. Every other value, which is 1 as ConfirmDialogFragment wires
        // it, runs onCancel.
        switch (this.actionId) {
            case 0:
                int i = ConfirmDialogFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                confirmDialogFragment.onConfirm.invoke();
                confirmDialogFragment.dismiss();
                break;
            default:
                int i2 = ConfirmDialogFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                confirmDialogFragment.onCancel.invoke();
                confirmDialogFragment.dismiss();
                break;
        }
    }
}
