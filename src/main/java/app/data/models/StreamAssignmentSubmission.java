/*
 * Holds a student's submission state for an assignment: an arn string, reviewed and turned-in
 * flags, a grade string and a status. The equals and hashCode methods both take the fields in
 * constructor order.
 */
package app.data.models;

import com.google.crypto.tink.shaded.protobuf.W_2;
import kotlin.jvm.internal.Intrinsics;

public final class StreamAssignmentSubmission {
    public final String arn, grade;
    public final boolean reviewed, turnedIn;
    public final SubmissionStatus status;

    public StreamAssignmentSubmission(String arn, boolean reviewed, boolean turnedIn, String grade, SubmissionStatus status) {
        this.arn = arn;
        this.reviewed = reviewed;
        this.turnedIn = turnedIn;
        this.grade = grade;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StreamAssignmentSubmission)) {
            return false;
        }
        StreamAssignmentSubmission that = (StreamAssignmentSubmission) other;

        if (!Intrinsics.areEqual(arn, that.arn)) {
            return false;
        }

        if (reviewed != that.reviewed) {
            return false;
        }

        if (turnedIn != that.turnedIn) {
            return false;
        }

        if (!Intrinsics.areEqual(grade, that.grade)) {
            return false;
        }

        // status is compared by reference with ==, not with equals.
        return status == that.status;
    }

    @Override
    public final int hashCode() {
        // arn and both flags are folded in one expression, with 1231 for true and 1237 for false.
        // Example with arn "a" (hash 97), reviewed true and turnedIn false: 97*31+1231 = 4238,
        // then 4238*31+1237 = 132615, then times 31 gives 4111065 before grade is mixed in. arn
        // must be non-null.
        int result = ((arn.hashCode() * 31 + (reviewed ? 1231 : 1237)) * 31 + (turnedIn ? 1231 : 1237)) * 31;
        result = W_2.l(grade, result, 31);
        return status.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "StreamAssignmentSubmission(arn=" + arn + ", reviewed=" + reviewed + ", turnedIn=" + turnedIn + ", grade=" + grade + ", status=" + status + ")";
    }
}
