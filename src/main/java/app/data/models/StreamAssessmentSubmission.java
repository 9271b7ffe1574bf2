/*
 * Holds the submission side of an assessment: submitted and graded date strings, a grade string
 * and a status. The equals and hashCode methods use the same four fields in the same order, so
 * instances that are equal also hash alike.
 */
package app.data.models;

import com.google.crypto.tink.shaded.protobuf.W_2;
import kotlin.jvm.internal.Intrinsics;

public final class StreamAssessmentSubmission {
    public final String submittedOn, gradedOn, grade;
    public final AssessmentStatus status;

    public StreamAssessmentSubmission(String submittedOn, String gradedOn, String grade, AssessmentStatus status) {
        this.submittedOn = submittedOn;
        this.gradedOn = gradedOn;
        this.grade = grade;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StreamAssessmentSubmission)) {
            return false;
        }
        StreamAssessmentSubmission that = (StreamAssessmentSubmission) other;

        if (!Intrinsics.areEqual(submittedOn, that.submittedOn)) {
            return false;
        }

        if (!Intrinsics.areEqual(gradedOn, that.gradedOn)) {
            return false;
        }

        if (!Intrinsics.areEqual(grade, that.grade)) {
            return false;
        }

        // status is compared with ==, by reference, while the three string fields go through
        // areEqual.
        return status == that.status;
    }

    @Override
    public final int hashCode() {
        // submittedOn and status are dereferenced directly, so hashing needs both to be non-null;
        // gradedOn and grade go through W_2 helpers.
        int result = submittedOn.hashCode() * 31;
        result = W_2.l(gradedOn, result, 31);
        result = W_2.l(grade, result, 31);
        return status.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "StreamAssessmentSubmission(submittedOn=" + submittedOn + ", gradedOn=" + gradedOn + ", grade=" + grade + ", status=" + status + ")";
    }
}
