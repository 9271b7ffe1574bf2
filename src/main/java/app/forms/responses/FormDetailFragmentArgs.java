/*
 * Holds the two navigation arguments for the form detail screen, formId and formTitle, and
 * rebuilds them from a Bundle. fromBundle never yields null fields: a key without a value falls
 * back to an empty string, while a key present with a null value is rejected with
 * IllegalArgumentException. equals, hashCode and toString work over the two fields as values.
 */
package app.forms.responses;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import args.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class FormDetailFragmentArgs implements NavArgs {
    public final String formId;
    public final String formTitle;

    public FormDetailFragmentArgs(String str, String str2) {
        this.formId = str;
        this.formTitle = str2;
    }

    public static final FormDetailFragmentArgs fromBundle(Bundle bundle) {
        String string;
        String string2 = "";
        if (!AnalyticsTracker.hasArgument(bundle, "bundle", FormDetailFragmentArgs.class, "formId")) {
            string = "";
        } else {
            string = bundle.getString("formId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"formId\" is marked as non-null but was passed a null value.");
            }
        }
        // string2 keeps its empty default when formTitle is absent. When the key is present, the
        // assignment inside the condition reads it, and a null read throws. For example, a bundle
        // holding only formId "42" gives formTitle "".
        if (bundle.containsKey("formTitle") && (string2 = bundle.getString("formTitle")) == null) {
            throw new IllegalArgumentException("Argument \"formTitle\" is marked as non-null but was passed a null value.");
        }
        return new FormDetailFragmentArgs(string, string2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormDetailFragmentArgs)) {
            return false;
        }
        FormDetailFragmentArgs formDetailFragmentArgs = (FormDetailFragmentArgs) obj;
        return Intrinsics.areEqual(this.formId, formDetailFragmentArgs.formId) && Intrinsics.areEqual(this.formTitle, formDetailFragmentArgs.formTitle);
    }

    public final int hashCode() {
        // Requires both fields to be non-null. fromBundle guarantees this, but direct construction
        // does not.
        return this.formTitle.hashCode() + (this.formId.hashCode() * 31);
    }

    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("FormDetailFragmentArgs(formId=").append(this.formId).append(", formTitle="), this.formTitle, ")");
    }
}
