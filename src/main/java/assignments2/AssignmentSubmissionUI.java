/*
 * Submission summary holding a non-null grade and a status. It is compared by value, and its hash
 * is the grade hash times 31 plus the status hash.
 */
package assignments2;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentSubmissionUI {
    public final String grade;
    public final AssignmentStatus status;

    public AssignmentSubmissionUI(String grade, AssignmentStatus assignmentStatus) {
        Intrinsics.checkNotNullParameter(grade, "grade");
        this.grade = grade;
        this.status = assignmentStatus;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignmentSubmissionUI)) {
            return false;
        }
        AssignmentSubmissionUI assignmentSubmissionUI = (AssignmentSubmissionUI) obj;
        // grade uses null-safe equals, while status is compared by reference.
        return Intrinsics.areEqual(this.grade, assignmentSubmissionUI.grade) && this.status == assignmentSubmissionUI.status;
    }

    public int hashCode() {
        // For example, a grade of "A" (hash 65) gives 2015 plus the status hash.
        return this.status.hashCode() + (this.grade.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AssignmentSubmissionUI(grade=");
        sb.append(this.grade);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
