/*
 * Command that wraps one DocumentOptions to download; equals, hashCode and toString all go through
 * that single value.
 */
package documents;

import com.branelor.documents.ui.models.DocumentOptions;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadDocument extends DocumentCommand {
    public final DocumentOptions document;

    public DownloadDocument(DocumentOptions document) {
        this.document = document;
    }

    @Override
    public final DocumentOptions getDocument() {
        return document;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another DownloadDocument can match, so a DeleteDocument for the same document is
        // never equal to this one.
        if (!(o instanceof DownloadDocument)) return false;
        DownloadDocument other = (DownloadDocument) o;
        if (!Intrinsics.areEqual(document, other.document)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on document directly, so unlike the null-safe equals it needs a non-null
        // document.
        return document.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadDocument(document=" + document + ")";
    }
}
