/*
 * Immutable assignment list item built through a single constructor that takes a bit mask saying
 * which arguments to replace with defaults. Defaults are applied first, then the required
 * reference values are checked for null, and then every field is stored. Several fields are not
 * parameters at all and always start empty or false. equals, hashCode and toString walk all
 * twenty-nine fields in declaration order; submission is the only field the hash guards against
 * null.
 */
package assignments2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class AssignmentUI2 extends AnswerItem {
    public final String id;
    public final TeacherUI2 teacher;
    public final String createdAt;
    public final String classId;
    public final String districtId;
    public final String state;
    public final String title;
    public final String instructions;
    public final String formattedDueDate;
    /**
     * Raw List types. attachments comes from the caller or from a new empty ArrayList, while links
     * and studentsIds always start as new empty lists.
     */
    public final List attachments;
    public final List links;
    public final List studentsIds;
    public final String assignMode;
    public final String assignmentType;
    public final int maxPoints;
    public final String dueOn;
    public final String dateTime;
    public final String dueDate;
    public final String scheduledAt;
    public final String updatedAt;
    public final boolean isOverdue;
    public final boolean fileRequired;
    /**
     * May be null, either because null was passed or because bit 4194304 forced the default.
     */
    public final AssignmentSubmissionUI submission;
    /**
     * Never null after construction: a null argument throws unless bit 8388608 supplies an
     * all-empty default.
     */
    public final StatisticsUI2 statistics;
    public final String turnedId;
    public final String googleClassroomId;
    public final boolean showPlaceholder;
    public final boolean gradeRequired;
    public final String alternateLink;

    // Each set bit in defaults replaces the matching argument with its default value.
    public AssignmentUI2(String id, TeacherUI2 teacher, String createdAt, String title, String instructions, ArrayList attachments, String assignMode, String assignmentType, int maxPoints, String dueOn, boolean isOverdue, boolean fileRequired, AssignmentSubmissionUI submission, StatisticsUI2 statistics, String googleClassroomId, boolean showPlaceholder, String alternateLink, int defaults) {
        // These locals hold each reference argument after its default has been applied, so the
        // null checks further down see the final values.
        String idValue;
        TeacherUI2 teacherValue;
        String createdAtValue;
        String titleValue;
        String instructionsValue;
        List attachmentList;
        String assignModeValue;
        String assignmentTypeValue;
        String dueOnValue;
        StatisticsUI2 statisticsValue;
        String googleClassroomIdValue;
        String alternateLinkValue;
        // Low bits map to arguments as follows: 1 id, 2 teacher, 4 createdAt, 64 title, 128
        // instructions, 512 attachments, 4096 assignMode, 8192 assignmentType, 16384 maxPoints,
        // 32768 dueOn. For example, defaults = 5 (1 | 4) gives an empty id and createdAt and keeps
        // every other argument.
        if ((defaults & 1) != 0) {
            idValue = "";
        } else {
            idValue = id;
        }
        if ((defaults & 2) != 0) {
            // The default teacher comes from the no-argument constructor, so its id, names and
            // avatar are all empty.
            teacherValue = new TeacherUI2();
        } else {
            teacherValue = teacher;
        }
        if ((defaults & 4) != 0) {
            createdAtValue = "";
        } else {
            createdAtValue = createdAt;
        }
        if ((defaults & 64) != 0) {
            titleValue = "";
        } else {
            titleValue = title;
        }
        if ((defaults & 128) != 0) {
            instructionsValue = "";
        } else {
            instructionsValue = instructions;
        }
        if ((defaults & 512) != 0) {
            // A new list is made per instance, so two defaulted items never share one attachments
            // list.
            attachmentList = new ArrayList();
        } else {
            attachmentList = attachments;
        }
        // links and studentsIds are never taken from arguments; each instance gets its own empty
        // list.
        ArrayList linkList = new ArrayList();
        ArrayList studentIdList = new ArrayList();
        if ((defaults & 4096) != 0) {
            assignModeValue = "";
        } else {
            assignModeValue = assignMode;
        }
        if ((defaults & 8192) != 0) {
            assignmentTypeValue = "";
        } else {
            assignmentTypeValue = assignmentType;
        }
        // Primitive arguments are overwritten in place instead of being copied into locals.
        if ((defaults & 16384) != 0) {
            maxPoints = 0;
        }
        if ((defaults & 32768) != 0) {
            dueOnValue = "";
        } else {
            dueOnValue = dueOn;
        }
        // High bits map to arguments as follows: 1048576 isOverdue, 2097152 fileRequired, 4194304
        // submission, 8388608 statistics, 33554432 googleClassroomId, 67108864 showPlaceholder,
        // 268435456 alternateLink. A set bit that matches none of the listed values changes
        // nothing.
        if ((defaults & 1048576) != 0) {
            isOverdue = false;
        }
        if ((defaults & 2097152) != 0) {
            fileRequired = false;
        }
        if ((defaults & 4194304) != 0) {
            // A defaulted submission is null, and submission is the one reference field stored
            // without a null check.
            submission = null;
        }
        if ((defaults & 8388608) != 0) {
            // The default statistics holds three empty strings.
            statisticsValue = new StatisticsUI2("", "", "");
        } else {
            statisticsValue = statistics;
        }
        if ((defaults & 33554432) != 0) {
            googleClassroomIdValue = "";
        } else {
            googleClassroomIdValue = googleClassroomId;
        }
        if ((defaults & 67108864) != 0) {
            showPlaceholder = false;
        }
        if ((defaults & 268435456) != 0) {
            alternateLinkValue = "";
        } else {
            alternateLinkValue = alternateLink;
        }
        // These checks run after the defaults, so a null argument is accepted when its bit is set
        // and rejected otherwise; the first null found throws before any field is assigned.
        Intrinsics.checkNotNullParameter(idValue, "id");
        Intrinsics.checkNotNullParameter(teacherValue, "teacher");
        Intrinsics.checkNotNullParameter(createdAtValue, "createdAt");
        Intrinsics.checkNotNullParameter(titleValue, "title");
        Intrinsics.checkNotNullParameter(instructionsValue, "instructions");
        Intrinsics.checkNotNullParameter(attachmentList, "attachments");
        Intrinsics.checkNotNullParameter(assignModeValue, "assignMode");
        Intrinsics.checkNotNullParameter(assignmentTypeValue, "assignmentType");
        Intrinsics.checkNotNullParameter(dueOnValue, "dueOn");
        Intrinsics.checkNotNullParameter(statisticsValue, "statistics");
        Intrinsics.checkNotNullParameter(googleClassroomIdValue, "googleClassroomId");
        Intrinsics.checkNotNullParameter(alternateLinkValue, "alternateLink");
        this.id = idValue;
        this.teacher = teacherValue;
        this.createdAt = createdAtValue;
        // These fields have no parameter and are always empty strings; gradeRequired below is
        // likewise always false.
        this.classId = "";
        this.districtId = "";
        this.state = "";
        this.title = titleValue;
        this.instructions = instructionsValue;
        this.formattedDueDate = "";
        this.attachments = attachmentList;
        this.links = linkList;
        this.studentsIds = studentIdList;
        this.assignMode = assignModeValue;
        this.assignmentType = assignmentTypeValue;
        this.maxPoints = maxPoints;
        this.dueOn = dueOnValue;
        this.dateTime = "";
        this.dueDate = "";
        this.scheduledAt = "";
        this.updatedAt = "";
        this.isOverdue = isOverdue;
        this.fileRequired = fileRequired;
        this.submission = submission;
        this.statistics = statisticsValue;
        this.turnedId = "";
        this.googleClassroomId = googleClassroomIdValue;
        this.showPlaceholder = showPlaceholder;
        this.gradeRequired = false;
        this.alternateLink = alternateLinkValue;
    }

    /**
     * Returns id as it stands after defaults, which is the empty string when bit 1 was set.
     */
    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. The fixed fields take
     * part too, though they always match between instances built by this constructor.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignmentUI2)) {
            return false;
        }
        AssignmentUI2 assignmentUI2 = (AssignmentUI2) obj;
        if (!Intrinsics.areEqual(this.id, assignmentUI2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacher, assignmentUI2.teacher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, assignmentUI2.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classId, assignmentUI2.classId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, assignmentUI2.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, assignmentUI2.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, assignmentUI2.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instructions, assignmentUI2.instructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedDueDate, assignmentUI2.formattedDueDate)) {
            return false;
        }
        // The list fields are compared with the lists' own equals, element by element.
        if (!Intrinsics.areEqual(this.attachments, assignmentUI2.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, assignmentUI2.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentsIds, assignmentUI2.studentsIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignMode, assignmentUI2.assignMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignmentType, assignmentUI2.assignmentType)) {
            return false;
        }
        // maxPoints and the boolean fields are compared as primitives.
        if (this.maxPoints != assignmentUI2.maxPoints) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueOn, assignmentUI2.dueOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, assignmentUI2.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, assignmentUI2.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledAt, assignmentUI2.scheduledAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, assignmentUI2.updatedAt)) {
            return false;
        }
        if (this.isOverdue != assignmentUI2.isOverdue) {
            return false;
        }
        if (this.fileRequired != assignmentUI2.fileRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submission, assignmentUI2.submission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statistics, assignmentUI2.statistics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnedId, assignmentUI2.turnedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleClassroomId, assignmentUI2.googleClassroomId)) {
            return false;
        }
        if (this.showPlaceholder != assignmentUI2.showPlaceholder) {
            return false;
        }
        if (this.gradeRequired != assignmentUI2.gradeRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternateLink, assignmentUI2.alternateLink)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiply-by-31 chain in the same order as equals. maxPoints is added directly, and each
        // boolean adds 1231 when true or 1237 when false; for example, a non-overdue item turns
        // running total h into h*31 + 1237 at that step.
        int hashCode = ((((((((((((((((((((((((((((((((((((((((((this.id.hashCode() * 31) + this.teacher.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + this.classId.hashCode()) * 31) + this.districtId.hashCode()) * 31) + this.state.hashCode()) * 31) + this.title.hashCode()) * 31) + this.instructions.hashCode()) * 31) + this.formattedDueDate.hashCode()) * 31) + this.attachments.hashCode()) * 31) + this.links.hashCode()) * 31) + this.studentsIds.hashCode()) * 31) + this.assignMode.hashCode()) * 31) + this.assignmentType.hashCode()) * 31) + this.maxPoints) * 31) + this.dueOn.hashCode()) * 31) + this.dateTime.hashCode()) * 31) + this.dueDate.hashCode()) * 31) + this.scheduledAt.hashCode()) * 31) + this.updatedAt.hashCode()) * 31) + (this.isOverdue ? 1231 : 1237)) * 31) + (this.fileRequired ? 1231 : 1237)) * 31;
        AssignmentSubmissionUI assignmentSubmissionUI = this.submission;
        // A null submission contributes 0; every other field is hashed without a null check.
        return ((((((((((((hashCode + (assignmentSubmissionUI == null ? 0 : assignmentSubmissionUI.hashCode())) * 31) + this.statistics.hashCode()) * 31) + this.turnedId.hashCode()) * 31) + this.googleClassroomId.hashCode()) * 31) + (this.showPlaceholder ? 1231 : 1237)) * 31) + (this.gradeRequired ? 1231 : 1237)) * 31) + this.alternateLink.hashCode();
    }

    public String toString() {
        // The printed prefix is "AssignmentUI(", and the fields follow in declaration order.
        StringBuilder sb = new StringBuilder("AssignmentUI(id=");
        sb.append(this.id);
        sb.append(", teacher=");
        sb.append(this.teacher);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", classId=");
        sb.append(this.classId);
        sb.append(", districtId=");
        sb.append(this.districtId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", instructions=");
        sb.append(this.instructions);
        sb.append(", formattedDueDate=");
        sb.append(this.formattedDueDate);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", studentsIds=");
        sb.append(this.studentsIds);
        sb.append(", assignMode=");
        sb.append(this.assignMode);
        sb.append(", assignmentType=");
        sb.append(this.assignmentType);
        sb.append(", maxPoints=");
        sb.append(this.maxPoints);
        sb.append(", dueOn=");
        sb.append(this.dueOn);
        sb.append(", dateTime=");
        sb.append(this.dateTime);
        sb.append(", dueDate=");
        sb.append(this.dueDate);
        sb.append(", scheduledAt=");
        sb.append(this.scheduledAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", isOverdue=");
        sb.append(this.isOverdue);
        sb.append(", fileRequired=");
        sb.append(this.fileRequired);
        sb.append(", submission=");
        sb.append(this.submission);
        sb.append(", statistics=");
        sb.append(this.statistics);
        sb.append(", turnedId=");
        sb.append(this.turnedId);
        sb.append(", googleClassroomId=");
        sb.append(this.googleClassroomId);
        sb.append(", showPlaceholder=");
        sb.append(this.showPlaceholder);
        sb.append(", gradeRequired=");
        sb.append(this.gradeRequired);
        sb.append(", alternateLink=");
        // The final call receives the builder, alternateLink and the closing parenthesis.
        return StringUtils.appendAndBuild(sb, this.alternateLink, ")");
    }
}
