/*
 * Navigation directions to the form detail destination. They carry the form id and title, expose
 * them as Bundle arguments, and report a fixed action id. equals and hashCode both use the two
 * strings, so two actions for the same id and title compare equal.
 */
package app.forms.responses;

import android.os.Bundle;

import com.branelor.forms.R;
import kotlin.jvm.internal.Intrinsics;

public final class ToFormsDetailAction implements androidx.navigation.NavDirections {

    public final String formId;

    public final String formTitle;

    /**
     * The same destination action id for every instance, regardless of the arguments.
     */
    public final int actionId = R.id.to_rooms_form_detail_fragment;

    public ToFormsDetailAction(String str, String str2) {
        this.formId = str;
        this.formTitle = str2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys are the argument names put into the Bundle, so the destination has to read
        // "formId" and "formTitle" exactly.
        bundle.putString("formId", this.formId);
        bundle.putString("formTitle", this.formTitle);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToFormsDetailAction)) {
            return false;
        }
        ToFormsDetailAction toFormsDetailAction = (ToFormsDetailAction) obj;
        if (!Intrinsics.areEqual(this.formId, toFormsDetailAction.formId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.formTitle, toFormsDetailAction.formTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes formId.hashCode() * 31 + formTitle.hashCode(), which agrees with equals
        // comparing both fields.
        return this.formTitle.hashCode() + (this.formId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return R7.a_2.n(new StringBuilder("ToRoomsFormsDetailFragment(formId=").append(this.formId).append(", formTitle="), this.formTitle, ")");
    }
}
