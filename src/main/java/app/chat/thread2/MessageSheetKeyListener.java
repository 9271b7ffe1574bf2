package app.chat.thread2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.chat.thread.NavigationCommand;

/**
 * The message sheet's key listener (case 1 of the merged KeyDismissListener, detached): the
 * release of the back key closes the sheet, and the thread's view model is told to show the
 * secondary dialog.
 */
public final class MessageSheetKeyListener implements DialogInterface.OnKeyListener {
    public final MessageBottomSheetFragment sheet;

    /** The merged listener's constructor shape; the kind (1) is this case. */
    public MessageSheetKeyListener(MessageBottomSheetFragment sheet, int kind) {
        this.sheet = sheet;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and action 1 ACTION_UP.
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            sheet.dismiss();
            sheet.viewModel.mutableDialog.setValue(NavigationCommand.Secondary);
            return true;
        }
        return false;
    }
}
