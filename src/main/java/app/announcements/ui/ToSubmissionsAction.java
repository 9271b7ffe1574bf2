/*
 * Navigation target from the stream to the submissions graph, passing the assignment id as a
 * string argument. Equality depends on the id alone.
 */
package app.announcements.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.branelor.thrillshare.R;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

public final class ToSubmissionsAction implements NavDirections {

    public final String assignmentId;
    public final int actionId;

    public ToSubmissionsAction(String assignmentId) {
        this.assignmentId = assignmentId;
        // Fixed when constructed; every instance uses this same action.
        this.actionId = R.id.action_streamFragment_to_submissions_navGraph;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "assignmentId" must match the argument name declared for the submissions graph.
        bundle.putString("assignmentId", this.assignmentId);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToSubmissionsAction) && Intrinsics.areEqual(this.assignmentId, ((ToSubmissionsAction) obj).assignmentId);
    }

    public int hashCode() {
        // Uses only the id, so equal actions hash alike.
        return this.assignmentId.hashCode();
    }

    public String toString() {
        return StringUtils.append(new StringBuilder("ActionStreamFragmentToSubmissionsNavGraph(assignmentId="), this.assignmentId, ")");
    }
}
