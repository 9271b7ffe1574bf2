package app.documents.flow;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The document options sheet's key listener (case 2 of the merged chat KeyDismissListener,
 * detached): the release of the back key closes the sheet.
 */
public final class DocumentOptionsKeyListener implements DialogInterface.OnKeyListener {
    public final DocumentOptionsBottomSheet sheet;

    public DocumentOptionsKeyListener(DocumentOptionsBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and action 1 ACTION_UP.
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            sheet.dismiss();
            return true;
        }
        return false;
    }
}
