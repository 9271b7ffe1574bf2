/*
 * Click handler that only closes the dialog it belongs to; both variants behave the same.
 */
package app.imageeditor;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Stored, but it does not change the outcome, since every branch dismisses.
     */
    public final int variant;

    public DismissDialogListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
