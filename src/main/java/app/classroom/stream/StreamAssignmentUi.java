/*
 * Holds one assignment post in the class stream as a StreamItemUi tagged Assignment. It carries
 * due dates, submission counts, grading flags and a translated title alongside the author, content
 * and attachments. The constructor copies every argument into a public field and sets
 * showPlaceholder to false. The due-date and translated-title getters are overridden to read this
 * class's own fields, while getOriginalDate, getSeenByCount and getBrivoNorGroups keep the base
 * defaults of empty string, zero and empty list. contentTranslation, isTranslated and
 * titleTranslated2 are non-final, and those three plus the other twenty fields all take part in
 * equals and hashCode.
 */
package app.classroom.stream;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import numbers.NumberStrings;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public final class StreamAssignmentUi extends StreamItemUi {
    public final List attachments;
    public final String assignmentId;
    public final AuthorUi author;
    public final String content;
    public String contentTranslation;
    public final String date;
    public final String googleClassroomId;
    public boolean isTranslated;
    /**
     * This value is added into hashCode as it stands and compared with ==.
     */
    public final int maxPoints;
    public final boolean fileRequired;
    /**
     * Within this class, scheduledDate is read only by toString, equals and hashCode. scheduledAt
     * is the separate field that backs getScheduledAt.
     */
    public final String scheduledDate;
    public final boolean showPlaceholder;
    public final PostStatus state;
    public final String streamId;
    /**
     * This field shadows the base class's titleTranslated. getTitleTranslated and
     * setTitleTranslated are overridden to use this field, so those calls never touch the
     * inherited one.
     */
    public String titleTranslated2;
    public final String title;
    /**
     * Both submission fields are kept as strings and null-checked in the constructor, and they are
     * compared as text.
     */
    public final String turnedInSubmissions;
    public final String totalSubmissions;
    public final String assignmentType;
    public final String scheduledAt;
    /**
     * getDueDate and getFormattedDueDate return these two fields in place of the base class's
     * empty-string fields.
     */
    public final String dueDate2;
    public final String formattedDueDate2;
    public final boolean gradeRequired;

    /**
     * Many arguments are positional Strings, so swapping for example dueDate and formattedDueDate,
     * or scheduledDate and scheduledAt, still compiles. scheduledDate comes before the submission
     * counts, while scheduledAt is the last argument. Only four arguments are null-checked.
     * hashCode calls hashCode directly on scheduledAt, state and author, so those three must be
     * non-null before the instance is hashed.
     */
    public StreamAssignmentUi(
            String streamId,
            String id,
            AuthorUi author,
            String title,
            String content,
            ArrayList attachments,
            String date,
            String dueDate,
            String formattedDueDate,
            String scheduledDate,
            String turnedInSubmissions,
            String totalSubmissions,
            String assignmentType,
            boolean fileRequired,
            boolean gradeRequired,
            int maxPoints,
            String googleClassroomId,
            boolean isTranslated,
            String contentTranslation,
            String titleTranslated,
            PostStatus state,
            String scheduledAt
    ) {
        // Passing the Assignment tag up lets callers branch on getType to tell this item from an
        // announcement.
        super(StreamItemType.Assignment);
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(formattedDueDate, "formattedDueDate");
        Intrinsics.checkNotNullParameter(turnedInSubmissions, "turnedInSubmissions");
        Intrinsics.checkNotNullParameter(totalSubmissions, "totalSubmissions");
        this.streamId = streamId;
        this.assignmentId = id;
        this.author = author;
        this.title = title;
        this.content = content;
        this.attachments = attachments;
        this.date = date;
        this.dueDate2 = dueDate;
        this.formattedDueDate2 = formattedDueDate;
        // This is fixed at false, so getShowPlaceholder never reports true for an assignment, and
        // the equals check on it never fails between two instances.
        this.showPlaceholder = false;
        this.scheduledDate = scheduledDate;
        this.turnedInSubmissions = turnedInSubmissions;
        this.totalSubmissions = totalSubmissions;
        this.assignmentType = assignmentType;
        this.fileRequired = fileRequired;
        this.gradeRequired = gradeRequired;
        this.maxPoints = maxPoints;
        this.googleClassroomId = googleClassroomId;
        this.isTranslated = isTranslated;
        this.contentTranslation = contentTranslation;
        this.titleTranslated2 = titleTranslated;
        this.state = state;
        this.scheduledAt = scheduledAt;
    }

    public List getAttachments() {
        return this.attachments;
    }

    public AuthorUi getAuthor() {
        return this.author;
    }

    public String getContent() {
        return this.content;
    }

    public String getContentTranslation() {
        return this.contentTranslation;
    }

    /**
     * This overrides the base getter, whose field is always the empty string, and returns the
     * dueDate given to the constructor. getFormattedDueDate works the same way for
     * formattedDueDate2.
     */
    public String getDueDate() {
        return this.dueDate2;
    }

    public String getFormattedDueDate() {
        return this.formattedDueDate2;
    }

    public String getGoogleClassroomId() {
        return this.googleClassroomId;
    }

    public String getId() {
        return this.assignmentId;
    }

    public String getScheduledAt() {
        return this.scheduledAt;
    }

    public boolean getShowPlaceholder() {
        return this.showPlaceholder;
    }

    public PostStatus getState() {
        return this.state;
    }

    public String getStreamId() {
        return this.streamId;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The translated title comes from titleTranslated2, which is set by the constructor or by the
     * overridden setTitleTranslated below.
     */
    public String getTitleTranslated() {
        return this.titleTranslated2;
    }

    public boolean isTranslated() {
        return this.isTranslated;
    }

    /**
     * This setter changes a field that equals and hashCode read. Remove an instance held in a
     * HashSet or used as a HashMap key before calling it, and re-add it afterwards, or lookups
     * will miss it. setTitleTranslated and setTranslated have the same effect.
     */
    public void setContentTranslation(String contentTranslation) {
        this.contentTranslation = contentTranslation;
    }

    /**
     * This writes titleTranslated2, not the inherited titleTranslated field, so getTitleTranslated
     * on this class returns the new value.
     */
    public void setTitleTranslated(String titleTranslated) {
        this.titleTranslated2 = titleTranslated;
    }

    /**
     * The labels follow the constructor's parameter names, so assignmentId, dueDate2,
     * formattedDueDate2 and titleTranslated2 print as id, dueDate, formattedDueDate and
     * titleTranslated.
     */
    public String toString() {
        String streamId = this.streamId;
        String id = this.assignmentId;
        AuthorUi author = this.author;
        String title = this.title;
        String content = this.content;
        List attachments = this.attachments;
        String date = this.date;
        String dueDate = this.dueDate2;
        String formattedDueDate = this.formattedDueDate2;
        boolean showPlaceholder = this.showPlaceholder;
        String scheduledDate = this.scheduledDate;
        String turnedInSubmissions = this.turnedInSubmissions;
        String totalSubmissions = this.totalSubmissions;
        String assignmentType = this.assignmentType;
        boolean fileRequired = this.fileRequired;
        boolean gradeRequired = this.gradeRequired;
        int maxPoints = this.maxPoints;
        String googleClassroomId = this.googleClassroomId;
        boolean translated = this.isTranslated;
        String contentTranslation = this.contentTranslation;
        String titleTranslated = this.titleTranslated2;
        PostStatus state = this.state;
        String scheduledAt = this.scheduledAt;
        StringBuilder sb = new StringBuilder();
        sb.append("StreamAssignmentUI(streamId=");
        sb.append(streamId);
        sb.append(", id=");
        sb.append(id);
        sb.append(", author=");
        sb.append(author);
        sb.append(", title=");
        sb.append(title);
        sb.append(", content=");
        sb.append(content);
        sb.append(", attachments=");
        sb.append(attachments);
        sb.append(", date=");
        sb.append(date);
        sb.append(", dueDate=");
        sb.append(dueDate);
        sb.append(", formattedDueDate=");
        sb.append(formattedDueDate);
        sb.append(", showPlaceholder=");
        sb.append(showPlaceholder);
        sb.append(", scheduledDate=");
        sb.append(scheduledDate);
        sb.append(", turnedInSubmissions=");
        sb.append(turnedInSubmissions);
        sb.append(", totalSubmissions=");
        sb.append(totalSubmissions);
        sb.append(", assignmentType=");
        sb.append(assignmentType);
        sb.append(", fileRequired=");
        sb.append(fileRequired);
        sb.append(", gradeRequired=");
        sb.append(gradeRequired);
        sb.append(", maxPoints=");
        sb.append(maxPoints);
        sb.append(", googleClassroomId=");
        sb.append(googleClassroomId);
        sb.append(", isTranslated=");
        sb.append(translated);
        sb.append(", contentTranslation=");
        // sb is passed to NumberStrings.appendAll together with contentTranslation, the
        // titleTranslated label and value, and the state label. The state value is then appended
        // to sb directly.
        NumberStrings.appendAll(sb, contentTranslation, ", titleTranslated=", titleTranslated, ", state=");
        sb.append(state);
        sb.append(", scheduledAt=");
        return StringUtils.appendAndBuild(sb, scheduledAt, ")");
    }

    /**
     * This changes the isTranslated flag that equals compares and hashCode folds in. It was
     * declared after toString, but it belongs with the other setters.
     */
    public void setTranslated(boolean translated) {
        this.isTranslated = translated;
    }

    /**
     * The expression is built from the inside out. The innermost term is streamId.hashCode() times
     * 31, and each enclosing step folds in the next field in the same order equals checks them.
     * String fields go through W_2.l, attachments goes through W_2.m, and the objects, ints and
     * booleans are added and then multiplied by 31. isTranslated contributes 1231 when true and
     * 1237 when false, the same values Boolean.hashCode gives. scheduledAt.hashCode() is added
     * last.
     */
    public int hashCode() {
        return this.scheduledAt.hashCode()
                + ((this.state.hashCode() + W_2.l(this.titleTranslated2,
                W_2.l(this.contentTranslation,
                (W_2.l(this.googleClassroomId,
                (this.maxPoints + ((Boolean.hashCode(this.gradeRequired)
                + ((Boolean.hashCode(this.fileRequired) + W_2.l(this.assignmentType,
                W_2.l(this.totalSubmissions,
                W_2.l(this.turnedInSubmissions,
                W_2.l(this.scheduledDate,
                (Boolean.hashCode(this.showPlaceholder) + W_2.l(this.formattedDueDate2,
                W_2.l(this.dueDate2,
                W_2.l(this.date,
                W_2.m(this.attachments,
                W_2.l(this.content,
                W_2.l(this.title,
                (this.author.hashCode() + W_2.l(this.assignmentId, this.streamId.hashCode() * 31, 31)) * 31,
                31), 31), 31), 31), 31), 31)) * 31,
                31), 31), 31), 31)) * 31)) * 31)) * 31,
                31) + (this.isTranslated ? 1231 : 1237)) * 31,
                31), 31)) * 31);
    }

    /**
     * After the identity and type checks, all twenty-three fields are compared in the order
     * hashCode folds them, and the method returns false at the first mismatch. Reference fields
     * use Intrinsics.areEqual, which treats two nulls as equal, while the primitives and state use
     * !=.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamAssignmentUi)) {
            return false;
        }
        StreamAssignmentUi streamAssignmentUi = (StreamAssignmentUi) obj;
        if (!Intrinsics.areEqual(this.streamId, streamAssignmentUi.streamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignmentId, streamAssignmentUi.assignmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, streamAssignmentUi.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, streamAssignmentUi.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, streamAssignmentUi.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, streamAssignmentUi.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, streamAssignmentUi.date)) {
            return false;
        }
        // dueDate2 and formattedDueDate2 are compared separately, so two items with the same raw
        // due date but differently formatted text are unequal.
        if (!Intrinsics.areEqual(this.dueDate2, streamAssignmentUi.dueDate2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedDueDate2, streamAssignmentUi.formattedDueDate2)) {
            return false;
        }
        if (this.showPlaceholder != streamAssignmentUi.showPlaceholder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledDate, streamAssignmentUi.scheduledDate)) {
            return false;
        }
        // The counts are compared as strings, so "5" and "05" count as different even though the
        // numbers match.
        if (!Intrinsics.areEqual(this.turnedInSubmissions, streamAssignmentUi.turnedInSubmissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalSubmissions, streamAssignmentUi.totalSubmissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignmentType, streamAssignmentUi.assignmentType)) {
            return false;
        }
        if (this.fileRequired != streamAssignmentUi.fileRequired) {
            return false;
        }
        if (this.gradeRequired != streamAssignmentUi.gradeRequired) {
            return false;
        }
        if (this.maxPoints != streamAssignmentUi.maxPoints) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleClassroomId, streamAssignmentUi.googleClassroomId)) {
            return false;
        }
        if (this.isTranslated != streamAssignmentUi.isTranslated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentTranslation, streamAssignmentUi.contentTranslation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleTranslated2, streamAssignmentUi.titleTranslated2)) {
            return false;
        }
        // state is compared by reference, not with equals.
        if (this.state != streamAssignmentUi.state) {
            return false;
        }
        return Intrinsics.areEqual(this.scheduledAt, streamAssignmentUi.scheduledAt);
    }
}
