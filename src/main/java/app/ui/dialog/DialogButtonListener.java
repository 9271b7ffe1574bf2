/*
 * Adapts a no-argument callback to a dialog button listener that runs the callback and then closes
 * the dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

// 0 = decline button, otherwise accept button
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 action;

    public DialogButtonListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Function0 action = this.action;
        // Every kind does the same work; they differ only in the parameter name reported if the
        // action is null. The action runs before dismiss, while the dialog is still showing.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$declineAction");
                action.invoke();
                dialogInterface.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(action, "$acceptAction");
                action.invoke();
                dialogInterface.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(action, "$acceptAction");
                action.invoke();
                dialogInterface.dismiss();
                break;
        }
    }
}
