/*
 * View action that asks for the options of any DocumentItem, file or folder alike; equality and
 * hash come from that item.
 */
package documents;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDocumentOptions extends ViewAction {
    public final DocumentItem document;

    public ShowDocumentOptions(DocumentItem document) {
        this.document = document;
    }

    @Override
    public final DocumentItem getDocument() {
        return document;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowDocumentOptions)) return false;
        ShowDocumentOptions other = (ShowDocumentOptions) o;
        if (!Intrinsics.areEqual(document, other.document)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For a DocumentFolder, the hash ignores count and the display flags, so two folders that
        // differ only there give equal actions.
        return document.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowDocumentOptions(document=" + document + ")";
    }
}
