package app.documents.flow;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The document options sheet's show listener (the document options case of the merged
 * chat BottomSheetShowListener, detached): once the sheet is shown, its bottom sheet is made not
 * draggable and the sheet's content is laid out again.
 */
public final class DocumentOptionsShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final DocumentOptionsBottomSheet fragment;

    public DocumentOptionsShowListener(BottomSheetDialog dialog, DocumentOptionsBottomSheet fragment) {
        this.dialog = dialog;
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
