/*
 * Navigation action that carries one assignment id to the destination reached through
 * R.id.action_assignmentsFragment_to_submissions. Navigation takes the route from getActionId and
 * the bundle from getArguments, and equality and hashing depend only on the id.
 */
package app.assignments;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAssignmentsToSubmissions implements NavDirections {
    public final String assignmentId;
    public final int actionId = R.id.action_assignmentsFragment_to_submissions;

    public ActionAssignmentsToSubmissions(String str) {
        this.assignmentId = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key has to match the argument name the destination reads; a null id is stored as a
        // null string.
        bundle.putString("assignmentId", this.assignmentId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionAssignmentsToSubmissions) && Intrinsics.areEqual(this.assignmentId, ((ActionAssignmentsToSubmissions) obj).assignmentId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null assignmentId, otherwise this throws NullPointerException.
        return this.assignmentId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendArgument(new StringBuilder("ActionAssignmentsFragmentToSubmissionsFragment(assignmentId="), this.assignmentId, ")");
    }
}
