/*
 * A CreateFeedUiState naming a template by its string id; equality, hash and text form all come
 * from templateId alone.
 */
package app.livefeed.create;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

public final class PreviewTemplateAction extends CreateFeedUiState {

    public final String templateId;

    public PreviewTemplateAction(String templateId) {
        // Null ids are refused here, which lets hashCode call templateId.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        this.templateId = templateId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewTemplateAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.templateId, ((PreviewTemplateAction) obj).templateId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.templateId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("PreviewTemplate(templateId="), this.templateId, ")");
    }
}
