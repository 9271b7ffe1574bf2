/*
 * Full record of one student's submission to an assignment: four ids, a comment, review and
 * turn-in flags, final and draft grades, four timestamps, content, the student's names and a
 * status. The equals method compares all seventeen fields, using != for the two flags and areEqual
 * for the rest. The hashCode method folds the same fields in the same order.
 */
package app.data.models;

import com.google.crypto.tink.shaded.protobuf.W_2;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class Submission {
    public final String id, classId, studentId, assignmentId, comment;
    public final boolean reviewed;
    public final boolean turnedIn;
    public final String grade, draftGrade, createdAt, updatedAt, turnedInAt, reviewedAt;
    public final Content content;
    /**
     * status here is a String, unlike the status fields of the stream submission classes, so
     * equals compares it with areEqual rather than by reference.
     */
    public final String firstName, lastName, status;

    /**
     * Stores every argument as given, with no null checks.
     */
    public Submission(String id, String classId, String studentId, String assignmentId, String comment, boolean reviewed, boolean turnedIn, String grade, String draftGrade, String createdAt, String updatedAt, String turnedInAt, String reviewedAt, Content content, String firstName, String lastName, String status) {
        this.id = id;
        this.classId = classId;
        this.studentId = studentId;
        this.assignmentId = assignmentId;
        this.comment = comment;
        this.reviewed = reviewed;
        this.turnedIn = turnedIn;
        this.grade = grade;
        this.draftGrade = draftGrade;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.turnedInAt = turnedInAt;
        this.reviewedAt = reviewedAt;
        this.content = content;
        this.firstName = firstName;
        this.lastName = lastName;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Submission)) {
            return false;
        }
        Submission that = (Submission) other;

        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(classId, that.classId)) {
            return false;
        }

        if (!Intrinsics.areEqual(studentId, that.studentId)) {
            return false;
        }

        if (!Intrinsics.areEqual(assignmentId, that.assignmentId)) {
            return false;
        }

        if (!Intrinsics.areEqual(comment, that.comment)) {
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

        if (!Intrinsics.areEqual(draftGrade, that.draftGrade)) {
            return false;
        }

        if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(updatedAt, that.updatedAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(turnedInAt, that.turnedInAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(reviewedAt, that.reviewedAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(content, that.content)) {
            return false;
        }

        if (!Intrinsics.areEqual(firstName, that.firstName)) {
            return false;
        }

        if (!Intrinsics.areEqual(lastName, that.lastName)) {
            return false;
        }

        if (!Intrinsics.areEqual(status, that.status)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // id, content and status are dereferenced directly, so hashing needs them non-null; the
        // other string fields go through W_2 helpers.
        int result = id.hashCode() * 31;
        result = W_2.l(classId, result, 31);
        result = W_2.l(studentId, result, 31);
        result = W_2.l(assignmentId, result, 31);
        // After the comment step, the flags are folded with 1231 for true and 1237 for false. For
        // reviewed false and turnedIn true, the two terms are 1237 and then 1231, each followed by
        // a multiply by 31.
        result = ((W_2.l(comment, result, 31) + (reviewed ? 1231 : 1237)) * 31 + (turnedIn ? 1231 : 1237)) * 31;
        result = W_2.l(grade, result, 31);
        result = W_2.l(draftGrade, result, 31);
        result = W_2.l(createdAt, result, 31);
        result = W_2.l(updatedAt, result, 31);
        result = W_2.l(turnedInAt, result, 31);
        result = W_2.l(reviewedAt, result, 31);
        result = (content.hashCode() + result) * 31;
        result = W_2.l(firstName, result, 31);
        result = W_2.l(lastName, result, 31);
        // status closes the chain without a trailing multiply.
        return status.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The final status value and the closing parenthesis are passed to StringBuilders.build
        // apart from the builder chain.
        return StringBuilders.build(new StringBuilder("Submission(id=").append(id).append(", classId=").append(classId)
                .append(", studentId=").append(studentId).append(", assignmentId=").append(assignmentId).append(", comment=").append(comment)
                .append(", reviewed=").append(reviewed).append(", turnedIn=").append(turnedIn).append(", grade=").append(grade)
                .append(", draftGrade=").append(draftGrade).append(", createdAt=").append(createdAt).append(", updatedAt=").append(updatedAt)
                .append(", turnedInAt=").append(turnedInAt).append(", reviewedAt=").append(reviewedAt).append(", content=").append(content)
                .append(", firstName=").append(firstName).append(", lastName=").append(lastName).append(", status="), status, ")");
    }
}
