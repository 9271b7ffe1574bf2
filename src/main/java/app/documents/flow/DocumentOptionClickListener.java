/*
 * One click handler shared by the three option buttons of the document options sheet, told apart
 * by the option number given at construction. Each branch first dismisses the sheet's dialog if
 * there is one. It then passes an event wrapping the sheet's current DocumentOptions to the
 * sheet's documentClickListener: 0 sends a download event, 1 an open-detail event, and any other
 * number a delete event.
 */
package app.documents.flow;

import android.app.Dialog;
import android.view.View;

import documents.DeleteDocument;
import documents.DownloadDocument;
import documents.OpenDocumentDetail;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentOptionClickListener implements View.OnClickListener {
    public final int option;
    public final DocumentOptionsBottomSheet fragment;

    public DocumentOptionClickListener(DocumentOptionsBottomSheet fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 or 1 falls to delete; the sheet wires 2 for its delete button.
        switch (this.option) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Dismissing first means the sheet is already closing when the listener runs.
                Dialog dialog = this.fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // An unset listener raises the Kotlin uninitialized-property exception after the
                // dialog has already been dismissed.
                Function1 listener = this.fragment.documentClickListener;
                if (listener != null) {
                    // getDocumentOptions throws the same kind of exception if the sheet's options
                    // were never set.
                    listener.invoke(new DownloadDocument(this.fragment.getDocumentOptions()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("documentClickListener");
                    throw null;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Dialog dialog = this.fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                Function1 listener = this.fragment.documentClickListener;
                if (listener != null) {
                    listener.invoke(new OpenDocumentDetail(this.fragment.getDocumentOptions()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("documentClickListener");
                    throw null;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Dialog dialog = this.fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                Function1 listener = this.fragment.documentClickListener;
                if (listener != null) {
                    listener.invoke(new DeleteDocument(this.fragment.getDocumentOptions()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("documentClickListener");
                    throw null;
                }
            }
        }
    }
}
