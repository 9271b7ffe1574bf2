/*
 * Navigation directions to the document viewer, carrying one DocumentOptions under the "document"
 * key. getArguments chooses Parcelable or Serializable storage by checking the class at run time.
 * Equality and the hash come from the document alone, and a null document hashes to 0.
 */
package app.documents.flow;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.documents.ui.models.DocumentOptions;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class DocumentViewerAction implements NavDirections {
    public final DocumentOptions document;

    public DocumentViewerAction(DocumentOptions documentOptions) {
        this.document = documentOptions;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(DocumentOptions.class)) {
            bundle.putParcelable("document", (Parcelable) (Object) this.document);
        } else if (Serializable.class.isAssignableFrom(DocumentOptions.class)) {
            bundle.putSerializable("document", (Serializable) this.document);
        }
        // If DocumentOptions implements neither interface, the bundle comes back empty and the
        // destination receives no document.
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_Documents_fragment_to_Documents_viewer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentViewerAction)) {
            return false;
        }
        DocumentViewerAction documentViewerAction = (DocumentViewerAction) obj;
        if (!Intrinsics.areEqual(this.document, documentViewerAction.document)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        DocumentOptions documentOptions = this.document;
        return documentOptions == null ? 0 : documentOptions.hashCode();
    }

    public final String toString() {
        return "ActionDocumentsFragmentToDocumentsViewer(document=" + this.document + ")";
    }
}
