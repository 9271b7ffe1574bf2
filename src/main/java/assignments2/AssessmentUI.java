/*
 * Immutable assessment list item. The constructor checks four of its arguments for null and stores
 * the rest as given. equals, hashCode and toString each cover all fourteen fields in declaration
 * order, so any field added later has to be added to all three to keep equal items hashing alike.
 */
package assignments2;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentUI extends AnswerItem {
    public final String id;
    public final TeacherUI2 teacher;
    public final String createdAt;
    public final String classId;
    public final boolean isOverdue;
    public final String title;
    public final String instructions;
    public final String maxPoints;
    public final String grade;
    public final String questionCount;
    public final String dueOn;
    public final Calendar submittedOn;
    public final Calendar gradedOn;
    public final AssignmentStatus submissionStatus;


    /**
     * Only id, title, instructions and dueOn are checked for null, and a null among them throws
     * before any field is set; every other reference argument is stored as passed.
     */
    public AssessmentUI(String id, TeacherUI2 teacher, String createdAt, boolean isOverdue, String title, String instructions, String maxPoints, String grade, String questionCount, String dueOn, Calendar submittedOn, Calendar gradedOn, AssignmentStatus status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(instructions, "instructions");
        Intrinsics.checkNotNullParameter(dueOn, "dueOn");
        this.id = id;
        this.teacher = teacher;
        this.createdAt = createdAt;
        // classId is not a constructor argument and is always the empty string, so it never tells
        // two instances apart even though equals and hashCode include it.
        this.classId = "";
        this.isOverdue = isOverdue;
        this.title = title;
        this.instructions = instructions;
        this.maxPoints = maxPoints;
        this.grade = grade;
        this.questionCount = questionCount;
        this.dueOn = dueOn;
        this.submittedOn = submittedOn;
        this.gradedOn = gradedOn;
        this.submissionStatus = status;
    }

    /**
     * Returns the id that was checked for null in the constructor.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false;
     * Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AssessmentUI))
            return false;
        AssessmentUI other2 = (AssessmentUI) other;
        if (!Intrinsics.areEqual(id, other2.id))
            return false;
        if (!Intrinsics.areEqual(teacher, other2.teacher))
            return false;
        if (!Intrinsics.areEqual(createdAt, other2.createdAt))
            return false;
        if (!Intrinsics.areEqual(classId, other2.classId))
            return false;
        if (isOverdue != other2.isOverdue)
            return false;
        if (!Intrinsics.areEqual(title, other2.title))
            return false;
        if (!Intrinsics.areEqual(instructions, other2.instructions))
            return false;
        if (!Intrinsics.areEqual(maxPoints, other2.maxPoints))
            return false;
        if (!Intrinsics.areEqual(grade, other2.grade))
            return false;
        if (!Intrinsics.areEqual(questionCount, other2.questionCount))
            return false;
        if (!Intrinsics.areEqual(dueOn, other2.dueOn))
            return false;
        if (!Intrinsics.areEqual(submittedOn, other2.submittedOn))
            return false;
        if (!Intrinsics.areEqual(gradedOn, other2.gradedOn))
            return false;
        // submissionStatus is compared by reference rather than with equals.
        return submissionStatus == other2.submissionStatus;
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 chain over the fields in the same order equals checks them. isOverdue
        // adds 1231 when true and 1237 when false, so a running total h becomes h*31 + 1231 for an
        // overdue item.
        int hashCode = ((((((((((((((((((((((((id.hashCode() * 31) + teacher.hashCode()) * 31) + createdAt.hashCode()) * 31) + classId.hashCode()) * 31) + (isOverdue ? 1231 : 1237)) * 31) + title.hashCode()) * 31) + instructions.hashCode()) * 31) + maxPoints.hashCode()) * 31) + grade.hashCode()) * 31) + questionCount.hashCode()) * 31) + dueOn.hashCode()) * 31) + submittedOn.hashCode()) * 31) + gradedOn.hashCode()) * 31;
        AssignmentStatus channelListItem = submissionStatus;
        // The status hash is added last, without a further multiply by 31.
        return hashCode + channelListItem.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, including the fixed classId.
        return "AssessmentUI(id=" + id + ", teacher=" + teacher + ", createdAt=" + createdAt + ", classId=" + classId + ", isOverdue=" + isOverdue + ", title=" + title + ", instructions=" + instructions + ", maxPoints=" + maxPoints + ", grade=" + grade + ", questionCount=" + questionCount + ", dueOn=" + dueOn + ", submittedOn=" + submittedOn + ", gradedOn=" + gradedOn + ", submissionStatus=" + submissionStatus + ")";
    }
}
