/*
 * Navigation target from the stream to the graded-submissions graph, passing the assignment id as
 * a string argument. Actions with equal ids are equal.
 */
package app.announcements.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.branelor.thrillshare.R;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

public final class ToGradedSubmissionsAction implements NavDirections {

    public final String assignmentId;
    public final int actionId;

    public ToGradedSubmissionsAction(String assignmentId) {
        this.assignmentId = assignmentId;
        // Set once at construction, so every instance uses the same action.
        this.actionId = R.id.action_streamFragment_to_gradedSubmissions_navGraph;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "assignmentId" must match the argument name declared for the graded-submissions
        // graph.
        bundle.putString("assignmentId", this.assignmentId);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToGradedSubmissionsAction) && Intrinsics.areEqual(this.assignmentId, ((ToGradedSubmissionsAction) obj).assignmentId);
    }

    public int hashCode() {
        // Hashes the id alone, so it stays consistent with equals.
        return this.assignmentId.hashCode();
    }

    public String toString() {
        return StringUtils.append(new StringBuilder("ActionStreamFragmentToGradedSubmissionsNavGraph(assignmentId="), this.assignmentId, ")");
    }
}
