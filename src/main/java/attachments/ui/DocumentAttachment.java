/*
 * Value object pairing a document's file name with an optional Uri, compared and hashed on both
 * fields.
 */
package attachments.ui;

import android.net.Uri;

import runtime.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentAttachment {
    public final Uri uri;
    public final String fileName;

    @Override
    public final String toString() {
        return "Document(fileName=" + this.fileName + ", uri=" + this.uri + ')';
    }

    @Override
    public final int hashCode() {
        int result = this.fileName.hashCode();
        // A null uri adds 0, so equal objects hash alike. For example, fileName "a.pdf" with a
        // null uri hashes to "a.pdf".hashCode() times 31.
        result = result * 31 + (this.uri == null ? 0 : this.uri.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocumentAttachment)) {
            return false;
        } else {
            DocumentAttachment that = (DocumentAttachment) other;
            // Intrinsics.areEqual treats two null uris as equal, which matches the 0 used for null
            // in hashCode.
            if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uri, that.uri)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public DocumentAttachment(Uri uri, String fileName) {
        // fileName must be non-null; uri may be null.
        RuntimeHelpers.checkNotNullParameter(fileName, "fileName");
        this.fileName = fileName;
        this.uri = uri;
    }
}
