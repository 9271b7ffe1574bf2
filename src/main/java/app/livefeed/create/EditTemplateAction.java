/*
 * A CreateFeedUiState that carries a DetailedTemplateUi and is compared by value, so two actions
 * holding equal templates are equal and hash alike.
 */
package app.livefeed.create;

import app.models.feed.DetailedTemplateUi;
import kotlin.jvm.internal.Intrinsics;

public final class EditTemplateAction extends CreateFeedUiState {

    public final DetailedTemplateUi detailedTemplateUi;

    public EditTemplateAction(DetailedTemplateUi detailedTemplateUi) {
        this.detailedTemplateUi = detailedTemplateUi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditTemplateAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.detailedTemplateUi, ((EditTemplateAction) obj).detailedTemplateUi)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        DetailedTemplateUi detailedTemplateUi = this.detailedTemplateUi;
        // A null template hashes to 0, and areEqual treats two nulls as equal, so hashCode stays
        // consistent with equals.
        return detailedTemplateUi == null ? 0 : detailedTemplateUi.hashCode();
    }

    @Override
    public final String toString() {
        return "EditTemplate(detailedTemplateUI=" + this.detailedTemplateUi + ")";
    }
}
