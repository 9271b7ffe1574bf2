/*
 * Navigation target from the stream to editing an assignment, carrying the assignment as its only
 * argument. Equality and hashing use only the assignment, so actions for equal assignments compare
 * equal.
 */
package app.announcements.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToEditAssignmentAction implements NavDirections {

    public final AssignmentUI assignment;

    public ToEditAssignmentAction(AssignmentUI assignment) {
        this.assignment = assignment;
    }

    @Override
    public int getActionId() {
        return R.id.action_streamFragment_to_editAssignment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Picks the bundle form from the class type at run time, with Parcelable checked before
        // Serializable. If AssignmentUI is neither, no argument is added.
        if (Parcelable.class.isAssignableFrom(AssignmentUI.class)) {
            // The key "assignment" must match the argument name declared for the edit destination.
            bundle.putParcelable("assignment", this.assignment);
        } else if (Serializable.class.isAssignableFrom(AssignmentUI.class)) {
            bundle.putSerializable("assignment", (Serializable) (Object) this.assignment);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToEditAssignmentAction) && Intrinsics.areEqual(this.assignment, ((ToEditAssignmentAction) obj).assignment);
    }

    public int hashCode() {
        AssignmentUI assignmentUI = this.assignment;
        // A null assignment hashes to 0, so two actions with null assignments hash alike.
        if (assignmentUI == null) {
            return 0;
        }
        return assignmentUI.hashCode();
    }

    public String toString() {
        return "ActionStreamFragmentToEditAssignment(assignment=" + this.assignment + ")";
    }
}
