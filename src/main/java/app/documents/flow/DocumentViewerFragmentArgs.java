/*
 * Navigation arguments for the document viewer, holding one optional DocumentOptions. fromBundle
 * reads the "document" entry when it is present, after checking that the type can be stored in a
 * bundle, and otherwise builds args with a null document. equals, hashCode and toString all go
 * through that one field.
 */
package app.documents.flow;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.documents.ui.models.DocumentOptions;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentViewerFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Null when the bundle had no "document" entry.
     */
    public final DocumentOptions document;

    public DocumentViewerFragmentArgs(DocumentOptions documentOptions) {

        this.document = documentOptions;
    }

    public static final DocumentViewerFragmentArgs fromBundle(Bundle bundle) {
        DocumentOptions documentOptions;
        if (A.i_2.r(bundle, "bundle", DocumentViewerFragmentArgs.class, "document")) {
            // A bundle can only hold DocumentOptions if it implements Parcelable or Serializable;
            // otherwise this throws before anything is read.
            if (!Parcelable.class.isAssignableFrom(DocumentOptions.class) && !Serializable.class.isAssignableFrom(DocumentOptions.class)) {
                throw new UnsupportedOperationException(DocumentOptions.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }

            // The key can exist and still map to null, so the field can be null on this path as
            // well.
            documentOptions = (DocumentOptions) bundle.get("document");
        } else {
            documentOptions = null;
        }

        return new DocumentViewerFragmentArgs(documentOptions);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentViewerFragmentArgs)) {
            return false;
        }
        DocumentViewerFragmentArgs other = (DocumentViewerFragmentArgs) o;
        if (!Intrinsics.areEqual(this.document, other.document)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        DocumentOptions documentOptions = this.document;
        // A null document hashes to 0, which agrees with equals treating two null documents as
        // equal.
        return documentOptions == null ? 0 : documentOptions.hashCode();
    }

    public String toString() {
        return "DocumentViewerFragmentArgs(document=" + this.document + ")";
    }
}
