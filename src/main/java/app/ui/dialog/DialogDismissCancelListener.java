/*
 * When a Material date or time picker is cancelled, runs a callback and then dismisses the picker
 * fragment that was passed in.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

// 0 = date picker dialog, otherwise time picker dialog
public final class DialogDismissCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Function0 action;
    /**
     * Held as a DialogFragment so that dismiss removes the fragment itself, not only the dialog
     * window behind the DialogInterface.
     */
    public final androidx.fragment.app.DialogFragment dialog;

    public DialogDismissCancelListener(Function0 action, androidx.fragment.app.DialogFragment dialog, int kind) {
        this.kind = kind;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        Function0 action = this.action;
        // The cast has to match the kind: a time picker given with kind 0, or a date picker with
        // any other kind, throws ClassCastException here before the action runs.
        switch (kind) {
            case 0: {
                androidx.fragment.app.DialogFragment dialog = (com.google.android.material.datepicker.MaterialDatePicker) this.dialog;
                Intrinsics.checkNotNullParameter(action, "$onCancel");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                action.invoke();
                dialog.dismiss();
                break;
            }
            default: {
                androidx.fragment.app.DialogFragment dialog = (com.google.android.material.timepicker.MaterialTimePicker) this.dialog;
                Intrinsics.checkNotNullParameter(action, "$onCancel");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                action.invoke();
                dialog.dismiss();
                break;
            }
        }
    }
}
