/*
 * Immutable value object for an announcement's text, schedule, attachments, links and target class
 * and group ids. It has field-by-field equality, a matching hash and a readable string, so two
 * bodies built from equal values compare and hash alike.
 */
package app.announcement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementRequestBody {
    public final String announcementId;
    public final String body;
    public final String classId;

    public final List classIds;
    public final List attachments;
    public final List groupsIds;
    public final List links;
    public final String scheduledAt;

    /**
     * The parameters come in a different order from the field declarations, so callers must pass
     * body third and scheduledAt fourth. The lists are stored as the very references given, with
     * no copy, so later changes to them show through this object, its equality and its hash.
     */
    public AnnouncementRequestBody(String announcementId, String classId, String body, String scheduledAt, ArrayList attachments, ArrayList links, ArrayList classIds, ArrayList groupsIds) {
        this.announcementId = announcementId;
        this.classId = classId;
        this.body = body;
        this.scheduledAt = scheduledAt;
        this.attachments = attachments;
        this.links = links;
        this.classIds = classIds;
        this.groupsIds = groupsIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementRequestBody)) {
            return false;
        }
        AnnouncementRequestBody announcementRequestBody = (AnnouncementRequestBody) obj;
        // Every one of the eight fields has to match; a single difference, including null against
        // non-null, gives false.
        if (Intrinsics.areEqual(this.announcementId, announcementRequestBody.announcementId) && Intrinsics.areEqual(this.classId, announcementRequestBody.classId) &&
                Intrinsics.areEqual(this.body, announcementRequestBody.body) && Intrinsics.areEqual(this.scheduledAt, announcementRequestBody.scheduledAt) &&
                Intrinsics.areEqual(this.attachments, announcementRequestBody.attachments) && Intrinsics.areEqual(this.links, announcementRequestBody.links) &&
                Intrinsics.areEqual(this.classIds, announcementRequestBody.classIds) && Intrinsics.areEqual(this.groupsIds, announcementRequestBody.groupsIds)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String announcementId = this.announcementId;
        // This zero doubles as groupsIds' contribution when that list is null.
        int hashCode = 0;
        int hashCode1 = (announcementId != null
                ? announcementId.hashCode()
                : 0) * 31;
        String classId = this.classId;
        int hashCode2 = (hashCode1 + (classId != null
                ? classId.hashCode()
                : 0)) * 31;
        String body = this.body;
        int hashCode3 = (hashCode2 + (body != null
                ? body.hashCode()
                : 0)) * 31;
        String scheduledAt = this.scheduledAt;
        int hashCode4 = (hashCode3 + (scheduledAt != null
                ? scheduledAt.hashCode()
                : 0)) * 31;
        List attachments = this.attachments;
        int hashCode5 = (hashCode4 + (attachments != null
                ? attachments.hashCode()
                : 0)) * 31;
        List links = this.links;
        int hashCode6 = (hashCode5 + (links != null
                ? links.hashCode()
                : 0)) * 31;
        List classIds = this.classIds;
        int hashCode7 = (hashCode6 + (classIds != null
                ? classIds.hashCode()
                : 0)) * 31;
        List groupsIds = this.groupsIds;
        if (groupsIds != null) {
            hashCode = groupsIds.hashCode();
        }
        // The last field is added without a further multiply. Example: when every field but
        // groupsIds is null and groupsIds is an empty list, hashCode7 is 0 and the result is the
        // empty list's hash, 1.
        return hashCode7 + hashCode;
    }

    @Override
    public final String toString() {
        return "AnnouncementRequestBody(announcementId=" + this.announcementId + ", classId=" + this.classId + ", body=" + this.body + ", scheduledAt=" + this.scheduledAt + ", attachments=" + this.attachments + ", links=" + this.links + ", classIds=" + this.classIds + ", groupsIds=" + this.groupsIds + ")";
    }
}
