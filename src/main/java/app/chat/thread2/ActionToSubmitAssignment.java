/*
 * Navigation directions to the assignment submission destination, carrying one assignment id.
 * getArguments stores it under "assignmentId", and the action id is set once at construction.
 * Equality and hashing compare only assignmentId.
 */
package app.chat.thread2;

import android.os.Bundle;

import com.branelor.chat.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToSubmitAssignment implements androidx.navigation.NavDirections {

    public final String assignmentId;

    public final int actionId;

    public ActionToSubmitAssignment(String assignmentId) {
        this.assignmentId = assignmentId;
        // Final and set only here, so getActionId returns this same constant for every instance.
        actionId = R.id.action_threadFragment_to_submit_assignment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();

        // The destination must read the same key, "assignmentId"; a null id is stored as a null
        // string value.
        result.putString("assignmentId",
                assignmentId
        );

        return result;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (
                !(obj instanceof ActionToSubmitAssignment)
        ) {
            return false;
        }
        ActionToSubmitAssignment other = (ActionToSubmitAssignment) obj;
        if (
                !Intrinsics.areEqual(
                        assignmentId,
                        other.assignmentId
                )
        ) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Because result starts at 0, the hash equals assignmentId.hashCode(). That call needs a
        // non-null id, while equals compares nulls through Intrinsics.areEqual.
        result =
                31 * result +
                        assignmentId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionThreadFragmentToSubmitAssignmentNavGraph(" +
                "assignmentId=" +
                assignmentId +
                ")";
    }
}
