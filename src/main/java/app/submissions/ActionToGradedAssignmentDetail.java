/*
 * Carries the three arguments for one navigation action and turns them into a Bundle when the
 * navigation library asks for it. The assignment and the submission go in as Parcelable or
 * Serializable, depending on which interface the model type implements. The full submission list
 * always goes in as a parcelable array. Equality, hashing and the text form cover all three
 * fields.
 */
package app.submissions;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.thrillshare.submissions.list.models.AssignmentUI;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

import java.io.Serializable;
import java.util.Arrays;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToGradedAssignmentDetail implements NavDirections {
    public final AssignmentUI assignment;
    public final SubmissionUI[] allSubmissions;
    public final SubmissionUI submission;

    public ActionToGradedAssignmentDetail(AssignmentUI assignment, SubmissionUI submission, SubmissionUI[] allSubmissions) {
        this.assignment = assignment;
        this.submission = submission;
        this.allSubmissions = allSubmissions;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The interface check runs on the class, not on the value, so a null assignment is still
        // put under its key. If the type implemented neither interface, the key would be left out
        // of the bundle.
        if(Parcelable.class.isAssignableFrom(AssignmentUI.class)) {
            bundle.putParcelable("assignment", this.assignment);
        }
        else if(Serializable.class.isAssignableFrom(AssignmentUI.class)) {
            bundle.putSerializable("assignment", (Serializable) (Object) this.assignment);
        }
        if(Parcelable.class.isAssignableFrom(SubmissionUI.class)) {
            bundle.putParcelable("submission", this.submission);
        }
        else if(Serializable.class.isAssignableFrom(SubmissionUI.class)) {
            bundle.putSerializable("submission", (Serializable) (Object) this.submission);
        }
        bundle.putParcelableArray("allSubmissions", (Parcelable[]) this.allSubmissions);
        return bundle;
    }

    @Override
    public int getActionId() {
        // The navigation library matches this fixed id against the actions in its graph.
        return 0x7F0A005D;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ActionToGradedAssignmentDetail)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.assignment, ((ActionToGradedAssignmentDetail)other).assignment)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.submission, ((ActionToGradedAssignmentDetail)other).submission)) {
            return false;
        }
        // Intrinsics.areEqual falls back to equals, which for arrays is identity. Two directions
        // whose arrays hold the same elements but are different array objects are therefore not
        // equal.
        return Intrinsics.areEqual(this.allSubmissions, ((ActionToGradedAssignmentDetail)other).allSubmissions);
    }

    @Override
    public int hashCode() {
        int allSubmissionsHash = 0;
        int assignmentHash = (this.assignment == null ? 0 : this.assignment.hashCode()) * 0x1F;
        int submissionHash = this.submission == null ? 0 : this.submission.hashCode();
        SubmissionUI[] submissions = this.allSubmissions;
        if(submissions != null) {
            allSubmissionsHash = Arrays.hashCode(submissions);
        }
        // Each null field counts as 0. For example, hashes 1 and 2 with a null array give (1*31 +
        // 2)*31 + 0 = 1023.
        return (assignmentHash + submissionHash) * 0x1F + allSubmissionsHash;
    }

    @Override
    public String toString() {
        // Arrays.toString lists the elements instead of the array's identity hash.
        String s = Arrays.toString(this.allSubmissions);
        return "ActionGradedSubmissionsFragmentToGradedAssignmentDetailFragment(assignment=" + this.assignment + ", submission=" + this.submission + ", allSubmissions=" + s + ")";
    }
}
