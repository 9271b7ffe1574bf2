/*
 * Immutable holder for one class announcement: ids, state, timestamps, body text, links,
 * attachments, a Teacher, a Statistics value and the list of student ids. It extends
 * com.bumptech.glide.c_2, the declared type of StreamDomain.message, so an announcement can be
 * stored as a StreamDomain's message. equals, hashCode and toString walk the 15 fields declared
 * here in order and call nothing on the superclass.
 */
package app.data.models;

import com.google.crypto.tink.shaded.protobuf.W_2;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StreamAnnouncement extends com.bumptech.glide.c_2 {

    public final String id;
    public final String termId;
    public final String classId;
    public final String state;
    /**
     * links, attachments and studentsIds are raw List references stored as passed. Their element
     * types and contents are whatever the caller supplied.
     */
    public final List links;
    public final String districtId;
    public final String createdAt;
    public final String scheduledAt;
    public final String updatedAt;
    /**
     * deletedAt, like the other timestamps, is an unparsed string and is compared as text.
     */
    public final String deletedAt;
    public final List attachments;
    public final Teacher teacher;
    public final Statistics statistics;
    public final List studentsIds;
    public final String body;


    /**
     * The list parameters are typed List rather than ArrayList, and no argument is checked for
     * null.
     */
    public StreamAnnouncement(String id, String termId, String classId, String state, List links, String districtId, String createdAt, String scheduledAt, String updatedAt, String deletedAt, List attachments, Teacher teacher, Statistics statistics, List studentsIds, String body) {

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
        this.body = body;
    }

    /**
     * Compares all 15 fields in declaration order through Intrinsics.areEqual, which treats two
     * nulls as equal, and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StreamAnnouncement)) {
            return false;
        }

        StreamAnnouncement s = (StreamAnnouncement) other;
        if (!Intrinsics.areEqual(this.id, s.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termId, s.termId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classId, s.classId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, s.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, s.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, s.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, s.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledAt, s.scheduledAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, s.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAt, s.deletedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, s.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacher, s.teacher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statistics, s.statistics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentsIds, s.studentsIds)) {
            return false;
        }
        // body is the last field, so once everything before it matches, its comparison is the
        // answer.
        return Intrinsics.areEqual(this.body, s.body);
    }

    @Override
    public int hashCode() {
        // Runs id through attachments in a W_2 chain, adds teacher's hash, multiplies by 31, adds
        // statistics' hash, multiplies again, then passes studentsIds to W_2.m and adds body's
        // hash. id, teacher, statistics and body are dereferenced directly, so they must be
        // non-null to hash, although equals accepts null in them.
        return this.body.hashCode() + W_2.m(this.studentsIds, (this.statistics.hashCode() + ((this.teacher.hashCode() + W_2.m(this.attachments, W_2.l(this.deletedAt, W_2.l(this.updatedAt, W_2.l(this.scheduledAt, W_2.l(this.createdAt, W_2.l(this.districtId, W_2.m(this.links, W_2.l(this.state, W_2.l(this.classId, W_2.l(this.termId, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31)) * 31, 31);
    }

    /**
     * Writes each of the 15 fields as name=value in declaration order. Teacher and Statistics
     * print through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StreamAnnouncement(id=");
        sb.append(this.id);
        sb.append(", termId=");
        sb.append(this.termId);
        sb.append(", classId=");
        sb.append(this.classId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", districtId=");
        sb.append(this.districtId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", scheduledAt=");
        sb.append(this.scheduledAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", deletedAt=");
        sb.append(this.deletedAt);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", teacher=");
        sb.append(this.teacher);
        sb.append(", statistics=");
        sb.append(this.statistics);
        sb.append(", studentsIds=");
        sb.append(this.studentsIds);
        sb.append(", body=");
        return StringUtils.appendAndClose(sb, this.body, ")");
    }
}
