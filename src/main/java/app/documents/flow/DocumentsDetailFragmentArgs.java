/*
 * Navigation arguments for the documents detail screen, holding one required document id.
 * fromBundle reads "documentId" and throws IllegalArgumentException when the key is missing or
 * maps to null, so args built from a bundle always carry a non-null id. Equality, hashing and the
 * string form use only that id.
 */
package app.documents.flow;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentsDetailFragmentArgs implements androidx.navigation.NavArgs {

    public final String documentId;

    public DocumentsDetailFragmentArgs(String documentId) {
        this.documentId = documentId;
    }

    public static final DocumentsDetailFragmentArgs fromBundle(Bundle bundle) {
        String documentId;
        if (A.i_2.r(bundle, "bundle", DocumentsDetailFragmentArgs.class, "documentId")) {
            // getString returns null both for a stored null and for a value that is not a String,
            // and both cases fail the check below.
            documentId = bundle.getString("documentId");
            if (documentId == null) {
                throw new IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue");
        }

        return new DocumentsDetailFragmentArgs(documentId);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DocumentsDetailFragmentArgs)) {
            return false;
        }
        DocumentsDetailFragmentArgs other = (DocumentsDetailFragmentArgs) object;
        return Intrinsics.areEqual(this.documentId, other.documentId);
    }

    public int hashCode() {
        return this.documentId.hashCode();
    }

    public String toString() {
        return R7.a_2.n(new StringBuilder("DocumentsDetailFragmentArgs(documentId="), this.documentId, ")");
    }
}
