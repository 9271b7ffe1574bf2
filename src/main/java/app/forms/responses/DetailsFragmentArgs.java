/*
 * Holds the three navigation arguments for a single-response details screen (the response model,
 * the form id and the form title) and rebuilds them from a Bundle. fromBundle treats formId and
 * formTitle as optional and uses the empty string when either is absent. It treats
 * individualResponseUI as required and throws when it is missing or null. equals, hashCode and
 * toString make the object behave as a value over all three fields.
 */
package app.forms.responses;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.forms.ui.models.FormIndividualResponseUI;
import com.google.crypto.tink.shaded.protobuf.HashMixer;

import java.io.Serializable;

import bundles.BundleArgs;
import androidx.navigation.NavArgs;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsFragmentArgs implements NavArgs {

    public final FormIndividualResponseUI individualResponseUI;

    public final String formId;

    public final String formTitle;

    public DetailsFragmentArgs(FormIndividualResponseUI formIndividualResponseUI, String formId, String formTitle) {
        this.individualResponseUI = formIndividualResponseUI;
        this.formId = formId;
        this.formTitle = formTitle;
    }

    public static final DetailsFragmentArgs fromBundle(Bundle bundle) {
        String title;
        String string = "";
        // A present but null formId is rejected. When the key is absent, formId keeps the
        // empty-string default set above.
        if (BundleArgs.hasArgument(bundle, "bundle", DetailsFragmentArgs.class, "formId")) {
            string = bundle.getString("formId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"formId\" is marked as non-null but was passed a null value.");
            }
        }
        // An absent formTitle becomes the empty string. A present but null one throws, so
        // formTitle is never null after fromBundle.
        if (!bundle.containsKey("formTitle")) {
            title = "";
        } else {
            String titleArgument = bundle.getString("formTitle");
            if (titleArgument == null) {
                throw new IllegalArgumentException("Argument \"formTitle\" is marked as non-null but was passed a null value.");
            }
            title = titleArgument;
        }
        if (!bundle.containsKey("individualResponseUI")) {
            throw new IllegalArgumentException("Required argument \"individualResponseUI\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared type, not the stored value, so for a given build it either
        // always passes or always throws.
        if (!Parcelable.class.isAssignableFrom(FormIndividualResponseUI.class) && !Serializable.class.isAssignableFrom(FormIndividualResponseUI.class)) {
            throw new UnsupportedOperationException(FormIndividualResponseUI.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns whatever is stored under the key, so a value of another type fails
        // this cast with ClassCastException before the null check runs.
        FormIndividualResponseUI formIndividualResponseUI = (FormIndividualResponseUI) bundle.get("individualResponseUI");
        if (formIndividualResponseUI != null) {
            return new DetailsFragmentArgs(formIndividualResponseUI, string, title);
        }
        throw new IllegalArgumentException("Argument \"individualResponseUI\" is marked as non-null but was passed a null value.");
    }

    /**
     * Fields are compared in the order response, id, title. Intrinsics.areEqual treats two nulls
     * as equal, so equals itself never throws on null fields.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailsFragmentArgs)) {
            return false;
        }
        DetailsFragmentArgs detailsFragmentArgs = (DetailsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.individualResponseUI, detailsFragmentArgs.individualResponseUI)) {
            return false;
        }
        if (Intrinsics.areEqual(this.formId, detailsFragmentArgs.formId)) {
            return Intrinsics.areEqual(this.formTitle, detailsFragmentArgs.formTitle);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // formTitle and individualResponseUI are dereferenced directly here. fromBundle guarantees
        // both are non-null, but the public constructor does not check them.
        return this.formTitle.hashCode() + HashMixer.mixHash(this.formId, this.individualResponseUI.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FormIndividualResponseDetailsFragmentArgs(individualResponseUI=");
        builder.append(this.individualResponseUI);
        builder.append(", formId=");
        builder.append(this.formId);
        builder.append(", formTitle=");
        return StringUtils.appendAndBuild(builder, this.formTitle, ")");
    }
}
