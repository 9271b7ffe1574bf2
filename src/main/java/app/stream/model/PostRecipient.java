/*
 * Value type pairing a group id with its name. It is compared and hashed on both fields.
 */
package app.stream.model;

import kotlin.jvm.internal.Intrinsics;

public final class PostRecipient {
    public final String groupId;
    public final String groupName;

    /**
     * Neither argument is null-checked. equals tolerates nulls through Intrinsics.areEqual.
     */
    public PostRecipient(String groupId, String groupName) {
        super();
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostRecipient)) return false;
        PostRecipient that = (PostRecipient)other;
        if (!Intrinsics.areEqual(this.groupId, that.groupId)) return false;
        return Intrinsics.areEqual(this.groupName, that.groupName);
    }

    @Override
    public final int hashCode() {
        // The hash is the id's hash times 31 plus the name's hash. For example, field hashes 1 and
        // 2 give 1 * 31 + 2 = 33.
        return (this.groupId.hashCode() * 31 + this.groupName.hashCode());
    }

    @Override
    public final String toString() {
        // Logged under the label BrivoNorGroup.
        return "BrivoNorGroup(id=" + this.groupId + ", name=" + this.groupName + ")";
    }
}
