/*
 * Describes one navigation action that carries an assignment to the edit screen, as a
 * NavDirections value the navigation library reads through getActionId and getArguments. The
 * assignment is its only state, and equals and hashCode depend on it alone, so two actions with
 * equal assignments are interchangeable.
 */
package app.submissions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI;

import java.io.Serializable;

public final class ActionToEditAssignment implements NavDirections {
    public final AssignmentUI assignment;

    public ActionToEditAssignment(AssignmentUI assignmentUI) {
        this.assignment = assignmentUI;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToEditAssignment)) {
            return false;
        }
        return Intrinsics.areEqual(this.assignment, ((ActionToEditAssignment) obj).assignment);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type check runs at run time on the class. A Parcelable assignment is put as a
        // parcelable, otherwise a Serializable one is serialized, and if it is neither the bundle
        // comes back empty. Both branches use the key "assignment".
        if (Parcelable.class.isAssignableFrom(AssignmentUI.class)) {
            bundle.putParcelable("assignment", this.assignment);
        } else if (Serializable.class.isAssignableFrom(AssignmentUI.class)) {
            bundle.putSerializable("assignment", (Serializable) (Object) this.assignment);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id that the navigation controller matches against its graph; it does not
        // depend on the assignment.
        return 2131361912;
    }

    public final int hashCode() {
        AssignmentUI assignmentUI = this.assignment;
        // A null assignment hashes to 0, which agrees with equals, since areEqual treats two null
        // assignments as equal.
        if (assignmentUI == null) {
            return 0;
        }
        return assignmentUI.hashCode();
    }

    public final String toString() {
        return "ActionStreamFragmentToEditAssignment(assignment=" + this.assignment + ")";
    }
}
