/*
 * Immutable value holding one assessment entry: string ids, string timestamps, three raw lists, a
 * teacher, statistics and the caller's submission. The constructor only stores its twenty
 * arguments. The equals, hashCode and toString methods each visit the fields in declaration order.
 * A field added to one of them must be added to all three, or equal objects can stop hashing
 * alike. No field is null-checked when the object is built, so the null rules are set by the
 * hashing code below.
 */
package app.data.models;

import com.bumptech.glide.c_2;
import com.google.crypto.tink.shaded.protobuf.W_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StreamAssessment extends c_2 {
    /**
     * Every timestamp, and counts such as maxPoints and questionCount, are held as strings.
     * Nothing here parses them or checks their range, so equality on them is plain text
     * comparison.
     */
    public final String id, termId, classId, state;
    /**
     * The list fields are raw Lists, so this class does not fix their element type; equals on them
     * depends on each element's own equals.
     */
    public final List links;
    public final String districtId, createdAt, scheduledAt, updatedAt, deletedAt;
    public final List attachments;
    public final Teacher teacher;
    public final Statistics statistics;
    public final List studentsIds;
    public final String title, instructions, dueOn, maxPoints, questionCount;
    public final StreamAssessmentSubmission submission;

    /**
     * References are stored exactly as passed, with no copying: attachments and studentsIds must
     * be ArrayLists, while links may be any List. A caller that later mutates a passed list
     * changes this object's equality and hash.
     */
    public StreamAssessment(String id, String termId, String classId, String state, List links, String districtId, String createdAt, String scheduledAt, String updatedAt, String deletedAt, ArrayList attachments, Teacher teacher, Statistics statistics, ArrayList studentsIds, String title, String instructions, String dueOn, String maxPoints, String questionCount, StreamAssessmentSubmission submission) {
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
        this.title = title;
        this.instructions = instructions;
        this.dueOn = dueOn;
        this.maxPoints = maxPoints;
        this.questionCount = questionCount;
        this.submission = submission;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut comes first; after it, any other type, including null, is unequal.
        if (this == other) return true;
        if (!(other instanceof StreamAssessment)) {
            return false;
        }
        StreamAssessment that = (StreamAssessment) other;

        // Intrinsics.areEqual counts two nulls as equal and one null as unequal, so equals accepts
        // null fields even where hashCode cannot.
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

        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(instructions, that.instructions)) {
            return false;
        }

        if (!Intrinsics.areEqual(dueOn, that.dueOn)) {
            return false;
        }

        if (!Intrinsics.areEqual(maxPoints, that.maxPoints)) {
            return false;
        }

        if (!Intrinsics.areEqual(questionCount, that.questionCount)) {
            return false;
        }

        if (!Intrinsics.areEqual(submission, that.submission)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on id, teacher, statistics and submission, so hashing an
        // instance with any of those null throws NullPointerException, for example when it is used
        // as a HashMap key. The other fields go through W_2 helpers that take the running result
        // and 31.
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
        result = W_2.l(title, result, 31);
        result = W_2.l(instructions, result, 31);
        result = W_2.l(dueOn, result, 31);
        result = W_2.l(maxPoints, result, 31);
        result = W_2.l(questionCount, result, 31);
        // submission, the last field, is added without a trailing multiply by 31.
        return submission.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; string concatenation renders a null field as
        // the text null.
        return "StreamAssessment(id=" + id + ", termId=" + termId + ", classId=" + classId + ", state=" + state + ", links=" + links + ", districtId=" + districtId + ", createdAt=" + createdAt + ", scheduledAt=" + scheduledAt + ", updatedAt=" + updatedAt + ", deletedAt=" + deletedAt + ", attachments=" + attachments + ", teacher=" + teacher + ", statistics=" + statistics + ", studentsIds=" + studentsIds + ", title=" + title + ", instructions=" + instructions + ", dueOn=" + dueOn + ", maxPoints=" + maxPoints + ", questionCount=" + questionCount + ", submission=" + submission + ")";
    }
}
