/*
 * View intent carrying a dialog.DialogHolder, read through getDialog. No null check is made.
 */
package app.dispatch;

public final class ShowStatusDialog implements ViewIntent {

    public final dialog.DialogHolder dialog;

    public ShowStatusDialog(dialog.DialogHolder dialog) {
        this.dialog = dialog;
    }

    public final dialog.DialogHolder getDialog() {
        return this.dialog;
    }
}
