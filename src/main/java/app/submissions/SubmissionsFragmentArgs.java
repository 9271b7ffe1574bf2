/*
 * Navigation arguments for the submissions screen, holding one required, non-null assignment id.
 * fromBundle reads it from a Bundle and fails with IllegalArgumentException when the key is absent
 * or its value is null; equals and hashCode use the id alone.
 */
package app.submissions;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringUtils;

public final class SubmissionsFragmentArgs implements NavArgs {
    public final String assignmentId;

    public SubmissionsFragmentArgs(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public static final SubmissionsFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // The presence check comes first, so a missing key and a null value produce different
        // messages.
        if (AnalyticsTracker.containsArgument(
                bundle,
                "bundle",
                SubmissionsFragmentArgs.class,
                "assignmentId")) {
            string = bundle.getString("assignmentId");
            if (string == null) {
                throw new IllegalArgumentException(
                        "Argument \"assignmentId\" is marked as non-null but was passed a null value.");
            }
            return new SubmissionsFragmentArgs(string);
        }
        throw new IllegalArgumentException(
                "Required argument \"assignmentId\" is missing and does not have an android:defaultValue");
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmissionsFragmentArgs)) {
            return false;
        }
        // areEqual compares with equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.assignmentId, ((SubmissionsFragmentArgs) other).assignmentId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Relies on the id being non-null, which fromBundle ensures.
        return this.assignmentId.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return StringUtils.concat(new StringBuilder("SubmissionsFragmentArgs(assignmentId="), this.assignmentId, ")");
    }
}
