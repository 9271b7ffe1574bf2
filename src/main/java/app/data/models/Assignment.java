/*
 * Immutable value holder for one assignment record. A public constructor stores its 23 arguments
 * into final fields, and equals, hashCode and toString all work from those same fields in
 * declaration order. For the nested Teacher, Statistics and TranslatedContentDTO values, equality
 * and hashing are handed to those types' own equals and hashCode, so two assignments compare only
 * as deeply as those types do. The three list fields are raw List references filled from ArrayList
 * parameters and kept as given, so their contents take part in equality and hashing.
 */
package app.data.models;

import com.branelor.thrillshare.assignments.provider.data.models.TranslatedContentDTO;
import com.google.crypto.tink.shaded.protobuf.W_2;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Assignment {

    public final String id;
    public final String classId;
    public final Teacher teacher;
    public final String districtId;
    public final String title;
    public final String instructions;
    public final List studentsIds;
    public final List attachments;
    public final List links;
    public final String state;
    public final int maxPoints;
    public final String assignmentType;
    public final String assignMode;
    /**
     * The dates and timestamps stay as strings, and nothing here parses them, so equals treats
     * them as exact text matches.
     */
    public final String dueDate;
    public final String scheduledAt;
    public final String createdAt;
    public final String updatedAt;
    public final Statistics statistics;
    public final boolean fileRequired;
    public final boolean gradeRequired;
    public final String googleClassroomId;
    public final TranslatedContentDTO translated;
    public final String alternateLink;
    /**
     * Each argument is assigned to the field of the same name in declaration order, with no null
     * checks. The list parameters are declared as ArrayList, though the fields only promise List.
     */
    public Assignment(String id, String classId, Teacher teacher, String districtId, String title, String instructions, ArrayList studentsIds, ArrayList attachments, ArrayList links, String state, int maxPoints, String assignmentType, String assignMode, String dueDate, String scheduledAt, String createdAt, String updatedAt, Statistics statistics, boolean fileRequired, boolean gradeRequired, String googleClassroomId, TranslatedContentDTO translated, String alternateLink) {
        this.id = id;
        this.classId = classId;
        this.teacher = teacher;
        this.districtId = districtId;
        this.title = title;
        this.instructions = instructions;
        this.studentsIds = studentsIds;
        this.attachments = attachments;
        this.links = links;
        this.state = state;
        this.maxPoints = maxPoints;
        this.assignmentType = assignmentType;
        this.assignMode = assignMode;
        this.dueDate = dueDate;
        this.scheduledAt = scheduledAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.statistics = statistics;
        this.fileRequired = fileRequired;
        this.gradeRequired = gradeRequired;
        this.googleClassroomId = googleClassroomId;
        this.translated = translated;
        this.alternateLink = alternateLink;
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch. Reference
     * fields go through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals. maxPoints and the two booleans are compared by plain value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Assignment)) {
            return false;
        }
        Assignment a = (Assignment) other;
        if (!Intrinsics.areEqual(this.id, a.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classId, a.classId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacher, a.teacher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, a.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, a.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instructions, a.instructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentsIds, a.studentsIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, a.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, a.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, a.state)) {
            return false;
        }
        if (this.maxPoints != a.maxPoints) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignmentType, a.assignmentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignMode, a.assignMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, a.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledAt, a.scheduledAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, a.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, a.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statistics, a.statistics)) {
            return false;
        }
        if (this.fileRequired != a.fileRequired) {
            return false;
        }
        if (this.gradeRequired != a.gradeRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleClassroomId, a.googleClassroomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translated, a.translated)) {
            return false;
        }
        // alternateLink is the last field, so once all earlier fields match, its comparison is the
        // answer.
        return Intrinsics.areEqual(this.alternateLink, a.alternateLink);
    }

    /**
     * Walks the fields in the same order as equals, threading a running int through W_2.l and
     * W_2.m calls with 31 and doing the inline steps itself. id, teacher, statistics and
     * alternateLink are dereferenced directly, so hashing needs them non-null, even though equals
     * accepts null in those fields.
     */
    @Override
    public int hashCode() {
        int result = W_2.l(this.classId, this.id.hashCode() * 31, 31);
        result = (this.teacher.hashCode() + result) * 31;
        result = W_2.l(this.districtId, result, 31);
        result = W_2.l(this.title, result, 31);
        result = W_2.l(this.instructions, result, 31);
        result = W_2.m(this.studentsIds, result, 31);
        result = W_2.m(this.attachments, result, 31);
        result = W_2.m(this.links, result, 31);
        // maxPoints is added as its raw int before the multiply. For example, 100 points adds 100
        // to the running value before it is multiplied by 31.
        result = (W_2.l(this.state, result, 31) + this.maxPoints) * 31;
        result = W_2.l(this.assignmentType, result, 31);
        result = W_2.l(this.assignMode, result, 31);
        result = W_2.l(this.dueDate, result, 31);
        result = W_2.l(this.scheduledAt, result, 31);
        result = W_2.l(this.createdAt, result, 31);
        result = W_2.l(this.updatedAt, result, 31);
        // Each boolean adds 1231 for true or 1237 for false, the values Boolean.hashCode uses.
        // With fileRequired true and gradeRequired false, 1231 is added, the sum is multiplied by
        // 31, then 1237 is added.
        result = (((this.statistics.hashCode() + result) * 31 + (this.fileRequired ? 1231 : 1237)) * 31 + (this.gradeRequired ? 1231 : 1237)) * 31;
        result = W_2.l(this.googleClassroomId, result, 31);
        TranslatedContentDTO translated = this.translated;
        // translated is the only field null-checked here. A null value adds 0, which matches
        // equals treating two null translations as equal.
        result = (result + (translated == null ? 0 : translated.hashCode())) * 31;
        // alternateLink's hash is added last, with no multiply after it.
        return this.alternateLink.hashCode() + result;
    }

    /**
     * Writes each field as name=value in declaration order after the Assignment( label. The lists
     * and nested objects print through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Assignment(id=");
        sb.append(this.id);
        sb.append(", classId=");
        sb.append(this.classId);
        sb.append(", teacher=");
        sb.append(this.teacher);
        sb.append(", districtId=");
        sb.append(this.districtId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", instructions=");
        sb.append(this.instructions);
        sb.append(", studentsIds=");
        sb.append(this.studentsIds);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", maxPoints=");
        sb.append(this.maxPoints);
        sb.append(", assignmentType=");
        sb.append(this.assignmentType);
        sb.append(", assignMode=");
        sb.append(this.assignMode);
        sb.append(", dueDate=");
        sb.append(this.dueDate);
        sb.append(", scheduledAt=");
        sb.append(this.scheduledAt);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", statistics=");
        sb.append(this.statistics);
        sb.append(", fileRequired=");
        sb.append(this.fileRequired);
        sb.append(", gradeRequired=");
        sb.append(this.gradeRequired);
        sb.append(", googleClassroomId=");
        sb.append(this.googleClassroomId);
        sb.append(", translated=");
        sb.append(this.translated);
        sb.append(", alternateLink=");
        return StringUtils.appendAndClose(sb, this.alternateLink, ")");
    }
}
