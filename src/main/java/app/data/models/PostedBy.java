/*
 * Immutable holder for an author's first name, last name, staff id and avatar URL. equals,
 * hashCode and toString use those four fields in order. StreamDomain keeps one of these in its
 * postedBy field.
 */
package app.data.models;

import com.google.crypto.tink.shaded.protobuf.W_2;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PostedBy {

    public final String firstName;
    public final String lastName;
    public final String staffId;
    public final String avatarUrl;
    /**
     * No null checks are made here, yet hashCode dereferences firstName and avatarUrl directly, so
     * both must be non-null before hashing.
     */
    public PostedBy(String firstName, String lastName, String staffId, String avatarUrl) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.staffId = staffId;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Compares field by field through Intrinsics.areEqual, which treats two nulls as equal; the
     * first differing field ends the check.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostedBy)) {
            return false;
        }
        PostedBy p = (PostedBy) other;
        if (!Intrinsics.areEqual(this.firstName, p.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, p.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staffId, p.staffId)) {
            return false;
        }
        return Intrinsics.areEqual(this.avatarUrl, p.avatarUrl);
    }

    @Override
    public int hashCode() {
        return this.avatarUrl.hashCode() + W_2.l(this.staffId, W_2.l(this.lastName, this.firstName.hashCode() * 31, 31), 31);
    }

    /**
     * Writes the four fields as name=value in declaration order after the PostedBy( label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostedBy(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", staffId=");
        sb.append(this.staffId);
        sb.append(", avatarUrl=");
        return StringUtils.appendAndClose(sb, this.avatarUrl, ")");
    }
}
