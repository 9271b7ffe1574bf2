/*
 * Wraps a list of submissions as a value object whose equality, hash and string form all come from
 * the list itself.
 */
package app.feedback.model;

import format.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionsListUI {
    public final List submissions;

    /**
     * The list reference is kept as given, so later changes to that list show through this object.
     */
    public SubmissionsListUI(ArrayList submissions) {
        this.submissions = submissions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmissionsListUI)) {
            return false;
        }
        // List equality goes element by element in order, so the same submissions in another order
        // count as different.
        if (!Intrinsics.areEqual(this.submissions, ((SubmissionsListUI) obj).submissions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.submissions.hashCode();
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.appendAndClose(new StringBuilder("SubmissionsListUI(submissions="), this.submissions, ")");
    }
}
