/*
 * Navigation direction that carries one document id to the documents detail screen. getArguments
 * packs the id under the "documentId" key, which DocumentsDetailFragmentArgs.fromBundle reads
 * back, and getActionId returns an action id fixed in the constructor.
 */
package app.documents.flow;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDocumentsViewerToDocumentsFragmentDetail implements androidx.navigation.NavDirections {

    public final int actionId;
    public final String documentId;

    public ActionDocumentsViewerToDocumentsFragmentDetail(final String documentId) {
        this.documentId = documentId;
        // The action id is the same for every instance and only documentId varies, so equals and
        // hashCode look at the id alone.
        this.actionId = 2131361879;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("documentId", this.documentId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionDocumentsViewerToDocumentsFragmentDetail)) {
            return false;
        } else {
            ActionDocumentsViewerToDocumentsFragmentDetail other = (ActionDocumentsViewerToDocumentsFragmentDetail) o;
            if (!Intrinsics.areEqual(this.documentId, other.documentId)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // equals treats two null ids as equal through Intrinsics.areEqual, but this dereferences
        // documentId directly, so hashing expects a non-null id.
        return this.documentId.hashCode();
    }

    public String toString() {
        return R7.a_2.n(new StringBuilder("ActionDocumentsViewerToDocumentsFragmentDetail(documentId="), this.documentId, ")");
    }
}
