/*
 * Immutable value for one assignment entry. It shares its first fourteen fields with
 * StreamAssessment and adds mode, type, due date, a file-required flag, an int point total, title,
 * submission and two link-related strings. Here maxPoints is an int, and the due date field is
 * dueDate, so code handling both types cannot read these fields interchangeably. The equals,
 * hashCode and toString methods visit the fields in constructor-parameter order. That order
 * differs from declaration order only in that fileRequired comes before instructions.
 */
package app.data.models;

import com.bumptech.glide.c_2;
import com.google.crypto.tink.shaded.protobuf.W_2;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StreamAssignment extends c_2 {
    public final String id, termId, classId, state;
    public final List links;
    public final String districtId, createdAt, scheduledAt, updatedAt, deletedAt;
    public final List attachments;
    public final Teacher teacher;
    public final Statistics statistics;
    public final List studentsIds;
    public final String assignMode, assignmentType, dueDate, instructions;
    /**
     * fileRequired and maxPoints are primitives, so they have no null case and never go through
     * areEqual.
     */
    public final boolean fileRequired;
    public final int maxPoints;
    public final String title;
    public final StreamAssignmentSubmission submission;
    public final String googleClassroomId, alternateLink;

    /**
     * Stores all twenty-four arguments by reference, with no null checks and no copying of the
     * ArrayLists.
     */
    public StreamAssignment(String id, String termId, String classId, String state, List links, String districtId, String createdAt, String scheduledAt, String updatedAt, String deletedAt, ArrayList attachments, Teacher teacher, Statistics statistics, ArrayList studentsIds, String assignMode, String assignmentType, String dueDate, boolean fileRequired, String instructions, int maxPoints, String title, StreamAssignmentSubmission submission, String googleClassroomId, String alternateLink) {
        this.id = id;
        this.termId = termId;
        this.classId = classId;
        this.state = state;
        this.links = links;
        this.districtId = districtId;
        this.createdAt = createdAt;
        this.scheduledAt = scheduledAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.attachments = attachments;
        this.teacher = teacher;
        this.statistics = statistics;
        this.studentsIds = studentsIds;
        this.assignMode = assignMode;
        this.assignmentType = assignmentType;
        this.dueDate = dueDate;
        this.fileRequired = fileRequired;
        this.instructions = instructions;
        this.maxPoints = maxPoints;
        this.title = title;
        this.submission = submission;
        this.googleClassroomId = googleClassroomId;
        this.alternateLink = alternateLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StreamAssignment)) {
            return false;
        }
        StreamAssignment that = (StreamAssignment) other;

        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(termId, that.termId)) {
            return false;
        }

        if (!Intrinsics.areEqual(classId, that.classId)) {
            return false;
        }

        if (!Intrinsics.areEqual(state, that.state)) {
            return false;
        }

        if (!Intrinsics.areEqual(links, that.links)) {
            return false;
        }

        if (!Intrinsics.areEqual(districtId, that.districtId)) {
            return false;
        }

        if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(scheduledAt, that.scheduledAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(updatedAt, that.updatedAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(deletedAt, that.deletedAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(attachments, that.attachments)) {
            return false;
        }

        if (!Intrinsics.areEqual(teacher, that.teacher)) {
            return false;
        }

        if (!Intrinsics.areEqual(statistics, that.statistics)) {
            return false;
        }

        if (!Intrinsics.areEqual(studentsIds, that.studentsIds)) {
            return false;
        }

        if (!Intrinsics.areEqual(assignMode, that.assignMode)) {
            return false;
        }

        if (!Intrinsics.areEqual(assignmentType, that.assignmentType)) {
            return false;
        }

        if (!Intrinsics.areEqual(dueDate, that.dueDate)) {
            return false;
        }

        // Primitive fields are compared with plain !=.
        if (fileRequired != that.fileRequired) {
            return false;
        }

        if (!Intrinsics.areEqual(instructions, that.instructions)) {
            return false;
        }

        if (maxPoints != that.maxPoints) {
            return false;
        }

        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(submission, that.submission)) {
            return false;
        }

        if (!Intrinsics.areEqual(googleClassroomId, that.googleClassroomId)) {
            return false;
        }

        if (!Intrinsics.areEqual(alternateLink, that.alternateLink)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // id, teacher, statistics, submission and alternateLink are dereferenced directly, so each
        // must be non-null before the object is hashed.
        int result = id.hashCode() * 31;
        result = W_2.l(termId, result, 31);
        result = W_2.l(classId, result, 31);
        result = W_2.l(state, result, 31);
        result = W_2.m(links, result, 31);
        result = W_2.l(districtId, result, 31);
        result = W_2.l(createdAt, result, 31);
        result = W_2.l(scheduledAt, result, 31);
        result = W_2.l(updatedAt, result, 31);
        result = W_2.l(deletedAt, result, 31);
        result = W_2.m(attachments, result, 31);
        result = (teacher.hashCode() + result) * 31;
        result = (statistics.hashCode() + result) * 31;
        result = W_2.m(studentsIds, result, 31);
        result = W_2.l(assignMode, result, 31);
        result = W_2.l(assignmentType, result, 31);
        // fileRequired adds 1231 when true and 1237 when false, the values Boolean.hashCode gives.
        // For example, a true flag adds 1231 to the dueDate step before the product by 31.
        result = (W_2.l(dueDate, result, 31) + (fileRequired ? 1231 : 1237)) * 31;
        // maxPoints adds its raw int value after the instructions step; for example, 10 adds 10,
        // and the sum is then multiplied by 31.
        result = (W_2.l(instructions, result, 31) + maxPoints) * 31;
        result = W_2.l(title, result, 31);
        result = (submission.hashCode() + result) * 31;
        result = W_2.l(googleClassroomId, result, 31);
        // alternateLink ends the chain with no trailing multiply.
        return alternateLink.hashCode() + result;
    }

    @Override
    public final String toString() {
        // One StringBuilder collects every field up to the alternateLink label. The last value and
        // the closing parenthesis are passed separately to StringBuilders.build together with that
        // builder.
        return StringBuilders.build(new StringBuilder("StreamAssignment(id=").append(id).append(", termId=").append(termId)
                .append(", classId=").append(classId).append(", state=").append(state).append(", links=").append(links)
                .append(", districtId=").append(districtId).append(", createdAt=").append(createdAt).append(", scheduledAt=").append(scheduledAt)
                .append(", updatedAt=").append(updatedAt).append(", deletedAt=").append(deletedAt).append(", attachments=").append(attachments)
                .append(", teacher=").append(teacher).append(", statistics=").append(statistics).append(", studentsIds=").append(studentsIds)
                .append(", assignMode=").append(assignMode).append(", assignmentType=").append(assignmentType).append(", dueDate=").append(dueDate)
                .append(", fileRequired=").append(fileRequired).append(", instructions=").append(instructions).append(", maxPoints=")
                .append(maxPoints).append(", title=").append(title).append(", submission=").append(submission).append(", googleClassroomId=")
                .append(googleClassroomId).append(", alternateLink="), alternateLink, ")");
    }
}
