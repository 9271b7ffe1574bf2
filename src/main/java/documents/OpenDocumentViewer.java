/*
 * View action that opens a viewer for one DocumentFile. getDocument returns it typed as the wider
 * DocumentItem, and equality and hash follow the file's own equals and hashCode.
 */
package documents;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDocumentViewer extends ViewAction {
    public final DocumentFile document;

    public OpenDocumentViewer(DocumentFile document) {
        this.document = document;
    }

    @Override
    public final DocumentItem getDocument() {
        return document;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenDocumentViewer)) return false;
        OpenDocumentViewer other = (OpenDocumentViewer) o;
        if (!Intrinsics.areEqual(document, other.document)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash therefore comes from the file's five string fields, not its row flags.
        return document.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenDocumentViewer(document=" + document + ")";
    }
}
