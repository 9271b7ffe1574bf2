/*
 * Packs the selected assignment into the arguments of the stream-to-assignment-details navigation
 * action; getArguments picks the Bundle call by the declared type, and equals, hashCode and
 * toString all rest on that one field.
 */
package app.announcements.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI;
import com.branelor.thrillshare.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the stream to the assignment details of a selected post (StreamViewModel's
 * PostSelectedEvent). It carries the assignment as its only argument, like ToEditAssignmentAction.
 */
public final class AssignmentNavigation implements NavDirections {

    public final AssignmentUI assignment;

    public AssignmentNavigation(AssignmentUI assignment) {
        this.assignment = assignment;
    }

    @Override
    public int getActionId() {
        return R.id.action_streamFragment_to_assignmentDetails;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the class, not the instance, so the branch is fixed for the type; if
        // AssignmentUI were neither Parcelable nor Serializable, the bundle would go out with no
        // "assignment" key.
        if (Parcelable.class.isAssignableFrom(AssignmentUI.class)) {
            bundle.putParcelable("assignment", (Parcelable) (Object) this.assignment);
        } else if (Serializable.class.isAssignableFrom(AssignmentUI.class)) {
            bundle.putSerializable("assignment", (Serializable) (Object) this.assignment);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual counts two null assignments as equal, which matches hashCode
        // returning 0 for null.
        return (obj instanceof AssignmentNavigation) && Intrinsics.areEqual(this.assignment, ((AssignmentNavigation) obj).assignment);
    }

    public int hashCode() {
        return this.assignment == null ? 0 : this.assignment.hashCode();
    }

    public String toString() {
        return "AssignmentNavigation(assignment=" + this.assignment + ")";
    }
}
