/*
 * Holds the two arguments of the submission history screen and reads them back from a Bundle.
 * fromBundle requires both the submission and the due-date string. A missing key or a null value
 * is rejected with IllegalArgumentException, so an instance built there always has both fields
 * set. Equality and hashing use both fields.
 */
package app.submissions;

import android.os.Bundle;
import android.os.Parcelable;

import args.AnalyticsTracker;

import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionHistoryFragmentArgs implements NavArgs {
    public final String assignmentDueDate;
    public final SubmissionUI submission;

    public SubmissionHistoryFragmentArgs(SubmissionUI submission, String assignmentDueDate) {
        this.submission = submission;
        this.assignmentDueDate = assignmentDueDate;
    }

    public static final SubmissionHistoryFragmentArgs fromBundle(Bundle bundle) {
        SubmissionUI submission = null;
        // The presence check is delegated to AnalyticsTracker.containsArgument, given the bundle,
        // this class and the key name.
        if(!AnalyticsTracker.containsArgument(bundle, "bundle", SubmissionHistoryFragmentArgs.class, "submission")) {
            throw new IllegalArgumentException("Required argument \"submission\" is missing and does not have an android:defaultValue");
        }
        // SubmissionUI must implement Parcelable or Serializable; otherwise
        // UnsupportedOperationException is thrown before the value is read.
        if(Parcelable.class.isAssignableFrom(SubmissionUI.class) || Serializable.class.isAssignableFrom(SubmissionUI.class)) {
            submission = (SubmissionUI)bundle.get("submission");
            if(submission == null) {
                throw new IllegalArgumentException("Argument \"submission\" is marked as non-null but was passed a null value.");
            }
        }
        else {
            throw new UnsupportedOperationException(SubmissionUI.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        if(!bundle.containsKey("assignmentDueDate")) {
            throw new IllegalArgumentException("Required argument \"assignmentDueDate\" is missing and does not have an android:defaultValue");
        }
        // getString also returns null when the stored value is not a String, so a wrong type ends
        // in the null error below.
        String dueDate = bundle.getString("assignmentDueDate");
        if(dueDate == null) {
            throw new IllegalArgumentException("Argument \"assignmentDueDate\" is marked as non-null but was passed a null value.");
        }
        return new SubmissionHistoryFragmentArgs(((SubmissionUI)submission), dueDate);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SubmissionHistoryFragmentArgs)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.submission, ((SubmissionHistoryFragmentArgs)other).submission)) {
            return false;
        }
        return Intrinsics.areEqual(this.assignmentDueDate, ((SubmissionHistoryFragmentArgs)other).assignmentDueDate);
    }

    @Override
    public int hashCode() {
        // There are no null checks here, so an instance built directly with a null field throws
        // NullPointerException. Example: a submission hash of 2 and a due-date hash of 5 give 2*31
        // + 5 = 67.
        return this.assignmentDueDate.hashCode() + this.submission.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "SubmissionHistoryFragmentArgs(submission=" + this.submission + ", assignmentDueDate=" + this.assignmentDueDate + ")";
    }
}
