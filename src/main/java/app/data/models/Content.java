/*
 * Immutable holder for one content entry: text, feedback, version, creation and turn-in times, and
 * a list of attachments. equals, hashCode and toString all use these seven fields in declaration
 * order. Two entries match only when every field matches, including the attachment list's
 * elements.
 */
package app.data.models;

import analytics.AnalyticsTracker;
import com.google.crypto.tink.shaded.protobuf.W_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Content {

    public final String id;
    public final String content;
    public final String feedback;
    public final String version;
    public final String createdAt;
    public final String turnedAt;
    /**
     * Raw List filled from the ArrayList constructor argument and kept as given. Its elements are
     * compared by the list's own equals.
     */
    public final List attachments;
    /**
     * No null checks are made; every argument is stored as passed.
     */
    public Content(String id, String content, String feedback, String version, String createdAt, String turnedAt, ArrayList attachments) {
        this.id = id;
        this.content = content;
        this.feedback = feedback;
        this.version = version;
        this.createdAt = createdAt;
        this.turnedAt = turnedAt;
        this.attachments = attachments;
    }

    /**
     * Reference fields are compared with Intrinsics.areEqual, which treats two nulls as equal, and
     * the check stops at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Content)) {
            return false;
        }
        Content c = (Content) other;
        if (!Intrinsics.areEqual(this.id, c.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, c.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedback, c.feedback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, c.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, c.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnedAt, c.turnedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.attachments, c.attachments);
    }

    @Override
    public int hashCode() {
        // attachments' hash is added to a W_2.l chain that starts from id's hash times 31. id and
        // attachments are dereferenced directly, so both must be non-null to hash.
        return this.attachments.hashCode() + W_2.l(this.turnedAt, W_2.l(this.createdAt, W_2.l(this.version, W_2.l(this.feedback, W_2.l(this.content, this.id.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    /**
     * Writes each field as name=value in declaration order, starting with Content(id=.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Content(id=");
        sb.append(this.id);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", feedback=");
        sb.append(this.feedback);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", turnedAt=");
        sb.append(this.turnedAt);
        sb.append(", attachments=");
        return AnalyticsTracker.appendAndClose(sb, this.attachments, ")");
    }
}
