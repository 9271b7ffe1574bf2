/*
 * Turns a view click, such as one on a custom button inside an AlertDialog, into running a
 * callback and then dismissing that dialog.
 */
package app.ui.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

// Even kinds decline, odd kinds accept; the dialog is dismissed afterwards
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;
    /**
     * Dismissed explicitly because a plain view click, unlike a dialog button set through the
     * builder, does not close the dialog.
     */
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissClickListener(Function0 action, androidx.appcompat.app.AlertDialog dialog, int kind) {
        this.kind = kind;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int k = this.kind;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        Function0 action = this.action;
        // Kinds 0 and 2 report a missing action as declineAction, and kind 1 and every other value
        // report it as acceptAction; apart from that message, all branches invoke the action and
        // then dismiss.
        switch (k) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$declineAction");
                action.invoke();
                dialog.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(action, "$acceptAction");
                action.invoke();
                dialog.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(action, "$declineAction");
                action.invoke();
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(action, "$acceptAction");
                action.invoke();
                dialog.dismiss();
                break;
        }
    }
}
