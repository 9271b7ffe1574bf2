package app.chat.thread2;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The message sheet's show listener (case 0 of the merged BottomSheetShowListener, detached):
 * once the sheet is shown, its bottom sheet is made not draggable and the sheet's content is laid
 * out again.
 */
public final class MessageSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final MessageBottomSheetFragment fragment;

    /** The merged listener's constructor shape; the kind (0) is this case. */
    public MessageSheetShowListener(Object dialog, MessageBottomSheetFragment fragment, int kind) {
        this.dialog = (BottomSheetDialog) dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            View view = fragment.getView();
            if (view != null) {
                view.requestLayout();
            }
        }
    }
}
