/*
 * Click handler for a document file that turns a click into an action object and hands it to a
 * listener. One class serves both the open and the options gestures, chosen by kind.
 */
package documents.ui;

import kotlin.jvm.functions.Function1;

import android.view.View;

import documents.DocumentFile;
import documents.OpenDocumentViewer;
import documents.ShowDocumentOptions;

import kotlin.jvm.internal.Intrinsics;

public final class FileClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 documentClickListener;
    public final DocumentFile file;

    public FileClickListener(Function1 documentClickListener, DocumentFile documentFile, int n) {
        this.kind = n;
        this.documentClickListener = documentClickListener;
        this.file = documentFile;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1;
        // Kind 0 opens the document, any other kind shows its options.
        switch (this.kind) {
            // Any non-zero kind lands here and returns, so it never reaches the open call below.
            default: {
                function1 = this.documentClickListener;
                DocumentFile documentFile = this.file;
                Intrinsics.checkNotNullParameter(function1, "$documentClickListener");
                Intrinsics.checkNotNullParameter(documentFile, "$file");
                function1.invoke(new ShowDocumentOptions(documentFile));
                return;
            }
            // Case 0 has no body and falls out of the switch to the code after it.
            case 0: 
        }
        function1 = this.documentClickListener;
        DocumentFile documentFile = this.file;
        // Both values are checked at click time, so a null listener or file throws only when
        // clicked.
        Intrinsics.checkNotNullParameter(function1, "$documentClickListener");
        Intrinsics.checkNotNullParameter(documentFile, "$file");
        function1.invoke(new OpenDocumentViewer(documentFile));
    }
}
