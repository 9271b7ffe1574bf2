/*
 * Holds one announcement post in the class stream as a StreamItemUi tagged Announcement. The
 * constructor copies each argument into a public field, sets title to the empty string and sets
 * showPlaceholder to false. Its overrides expose these fields through the base class's getters,
 * while getDueDate, getFormattedDueDate and getTitleTranslated keep the base defaults. Of its own
 * fields, only contentTranslation and isTranslated are non-final, and equals and hashCode cover
 * all sixteen fields, those two included.
 */
package app.classroom.stream;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public final class StreamAnnouncementUi extends StreamItemUi {
    public final List attachments;
    public final AuthorUi author;
    public final String content;
    /**
     * This field is non-final because setContentTranslation reassigns it. equals and hashCode read
     * it, so changing it changes the instance's identity.
     */
    public String contentTranslation;
    public final String date;
    public final String googleClassroomId;
    /**
     * setTranslated reassigns this flag, and like contentTranslation it feeds both equals and
     * hashCode.
     */
    public boolean isTranslated;
    public final String announcementId;
    /**
     * getOriginalDate returns this field in place of the base class's empty originalDate field,
     * which this class's getter does not read.
     */
    public final String originalDate2;
    public final String scheduledAt;
    public final boolean showPlaceholder;
    /**
     * getBrivoNorGroups returns this list instead of the base class's shared empty list.
     */
    public final List brivoNorGroups;
    public final PostStatus state;
    public final String streamId;
    public final String title;
    /**
     * getSeenByCount returns this value, replacing the base default of zero.
     */
    public final int seenByCount;

    /**
     * Only streamId is null-checked here, and every other reference argument is stored unchecked.
     * hashCode calls hashCode directly on author, state and contentTranslation, so those three
     * must be non-null before the instance is hashed. The ArrayList arguments are stored by
     * reference in the List fields.
     */
    public StreamAnnouncementUi(
            String streamId,
            String id,
            AuthorUi author,
            String content,
            ArrayList attachments,
            String date,
            String originalDate,
            String scheduledAt,
            String googleClassroomId,
            ArrayList brivoNorGroups,
            int seenByCount,
            PostStatus state,
            boolean isTranslated,
            String contentTranslation
    ) {
        // Passing the Announcement tag up lets callers branch on getType instead of using
        // instanceof.
        super(StreamItemType.Announcement);
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        this.streamId = streamId;
        this.announcementId = id;
        this.author = author;
        // Announcements take no title argument, so getTitle always returns the empty string.
        this.title = "";
        this.content = content;
        this.attachments = attachments;
        this.date = date;
        this.originalDate2 = originalDate;
        this.scheduledAt = scheduledAt;
        // This is fixed at false, so getShowPlaceholder never reports true for an announcement.
        this.showPlaceholder = false;
        this.googleClassroomId = googleClassroomId;
        this.brivoNorGroups = brivoNorGroups;
        this.seenByCount = seenByCount;
        this.state = state;
        this.isTranslated = isTranslated;
        this.contentTranslation = contentTranslation;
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

    @Override
    public String getGoogleClassroomId() {
        return this.googleClassroomId;
    }

    @Override
    public String getId() {
        return this.announcementId;
    }

    @Override
    public String getOriginalDate() {
        return this.originalDate2;
    }

    @Override
    public String getScheduledAt() {
        return this.scheduledAt;
    }

    @Override
    public int getSeenByCount() {
        return this.seenByCount;
    }

    @Override
    public boolean getShowPlaceholder() {
        return this.showPlaceholder;
    }

    @Override
    public List getBrivoNorGroups() {
        return this.brivoNorGroups;
    }

    @Override
    public PostStatus getState() {
        return this.state;
    }

    @Override
    public String getStreamId() {
        return this.streamId;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean isTranslated() {
        return this.isTranslated;
    }

    /**
     * This setter changes a field that equals and hashCode read. Remove an instance held in a
     * HashSet or used as a HashMap key before calling it, and re-add it afterwards, or later
     * lookups will miss it. The same applies to setTranslated.
     */
    @Override
    public void setContentTranslation(String contentTranslation) {
        this.contentTranslation = contentTranslation;
    }

    @Override
    public void setTranslated(boolean translated) {
        this.isTranslated = translated;
    }

    /**
     * The labels follow the constructor's parameter names, so announcementId prints as id= and
     * originalDate2 as originalDate=. The title and showPlaceholder values are printed even though
     * they are fixed by the constructor.
     */
    public String toString() {
        String streamId = this.streamId;
        String id = this.announcementId;
        AuthorUi author = this.author;
        String title = this.title;
        String content = this.content;
        List attachments = this.attachments;
        String date = this.date;
        String originalDate = this.originalDate2;
        String scheduledAt = this.scheduledAt;
        boolean showPlaceholder = this.showPlaceholder;
        String googleClassroomId = this.googleClassroomId;
        List brivoNorGroups = this.brivoNorGroups;
        int seenByCount = this.seenByCount;
        PostStatus state = this.state;
        boolean translated = this.isTranslated;
        String contentTranslation = this.contentTranslation;
        StringBuilder sb = new StringBuilder();
        sb.append("StreamAnnouncementUI(streamId=");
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
        sb.append(", originalDate=");
        sb.append(originalDate);
        sb.append(", scheduledAt=");
        sb.append(scheduledAt);
        sb.append(", showPlaceholder=");
        sb.append(showPlaceholder);
        sb.append(", googleClassroomId=");
        sb.append(googleClassroomId);
        sb.append(", brivoNorGroups=");
        sb.append(brivoNorGroups);
        sb.append(", seenByCount=");
        sb.append(seenByCount);
        sb.append(", state=");
        sb.append(state);
        sb.append(", isTranslated=");
        sb.append(translated);
        sb.append(", contentTranslation=");
        return StringUtils.appendAndBuild(sb, contentTranslation, ")");
    }

    /**
     * The expression is built from the inside out. The innermost term is streamId.hashCode() times
     * 31, and each enclosing step folds in the next field in the same order equals checks them.
     * String fields go through W_2.l and list fields through W_2.m, while author, showPlaceholder,
     * seenByCount, state and isTranslated are added and then multiplied by 31.
     * contentTranslation.hashCode() is added last. Because every field that equals compares is
     * included, equal instances hash alike.
     */
    public int hashCode() {
        return this.contentTranslation.hashCode() + ((Boolean.hashCode(this.isTranslated) + ((this.state.hashCode()
                + ((this.seenByCount + W_2.m(this.brivoNorGroups, W_2.l(this.googleClassroomId,
                (Boolean.hashCode(this.showPlaceholder) + W_2.l(this.scheduledAt, W_2.l(this.originalDate2,
                W_2.l(this.date, W_2.m(this.attachments, W_2.l(this.content, W_2.l(this.title,
                (this.author.hashCode() + W_2.l(this.announcementId, this.streamId.hashCode() * 31, 31)) * 31,
                31), 31), 31), 31), 31), 31)) * 31, 31), 31)) * 31)) * 31)) * 31);
    }

    /**
     * After the identity and type checks, the fields are compared one by one and the method
     * returns false at the first difference. Strings, lists and author go through
     * Intrinsics.areEqual, which treats two nulls as equal. The booleans and seenByCount are
     * compared with !=, and state is compared by reference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamAnnouncementUi)) {
            return false;
        }
        StreamAnnouncementUi streamAnnouncementUi = (StreamAnnouncementUi) obj;
        if (!Intrinsics.areEqual(this.streamId, streamAnnouncementUi.streamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.announcementId, streamAnnouncementUi.announcementId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, streamAnnouncementUi.author)) {
            return false;
        }
        // title is always the empty string, so this comparison never rejects one
        // StreamAnnouncementUi against another.
        if (!Intrinsics.areEqual(this.title, streamAnnouncementUi.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, streamAnnouncementUi.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, streamAnnouncementUi.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, streamAnnouncementUi.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalDate2, streamAnnouncementUi.originalDate2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledAt, streamAnnouncementUi.scheduledAt)) {
            return false;
        }
        // showPlaceholder is false in every instance, so this check never fails between two
        // StreamAnnouncementUi objects.
        if (this.showPlaceholder != streamAnnouncementUi.showPlaceholder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleClassroomId, streamAnnouncementUi.googleClassroomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brivoNorGroups, streamAnnouncementUi.brivoNorGroups)) {
            return false;
        }
        if (this.seenByCount != streamAnnouncementUi.seenByCount) {
            return false;
        }
        // PostStatus values are compared by reference here, not with equals.
        if (this.state != streamAnnouncementUi.state) {
            return false;
        }
        if (this.isTranslated != streamAnnouncementUi.isTranslated) {
            return false;
        }
        return Intrinsics.areEqual(this.contentTranslation, streamAnnouncementUi.contentTranslation);
    }
}
