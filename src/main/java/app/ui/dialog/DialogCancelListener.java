/*
 * Runs a stored callback when a dialog is cancelled, for example by a back press or an outside
 * touch, and for some kinds closes the dialog as well.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

// Kinds 0 to 2 also dismiss the dialog
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Picks the branch in onCancel; negative values behave like 3 and above.
     */
    public final int kind;
    public final Function0 action;

    public DialogCancelListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        Function0 action = this.action;
        // Kinds 0, 1 and 2 are identical, as are 3, 4 and any other value, which only invoke the
        // action. Each branch first checks the action for null and throws if it is missing.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$onCancel");
                action.invoke();
                dialogInterface.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(action, "$onCancel");
                action.invoke();
                dialogInterface.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(action, "$onCancel");
                action.invoke();
                dialogInterface.dismiss();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(action, "$onCancel");
                action.invoke();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(action, "$onCancel");
                action.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(action, "$onCancel");
                action.invoke();
                break;
        }
    }
}
