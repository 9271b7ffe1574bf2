/*
 * Navigation directions to the document detail screen. Each instance carries one document id,
 * reports a fixed action id and packs the id into a Bundle under "documentId".
 */
package app.documents.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final /* data */ class DocumentDetailAction implements NavDirections {
    public final int actionId = R.id.action_Documents_fragment_to_Documents_fragment_detail;
    public final String documentId;

    public DocumentDetailAction(String documentId) {
        this.documentId = documentId;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("documentId", this.documentId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Equality compares only the document id; actionId is the same for every instance, so it plays
     * no part.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentDetailAction)) {
            return false;
        }
        DocumentDetailAction documentDetailAction = (DocumentDetailAction) obj;
        if (!Intrinsics.areEqual(this.documentId, documentDetailAction.documentId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the id alone, which matches equals comparing only the id.
        return this.documentId.hashCode();
    }

    public final String toString() {
        return StringUtils.appendWithSuffix(new StringBuilder("ActionDocumentsFragmentToDocumentsFragmentDetail(documentId="), this.documentId, ")");
    }
}
