/*
 * Holds one seen-by entry for a user: an id, a first and last name, a type, a seen time and a
 * removed flag. The constructor also copies four of these values into the alias fields, so the two
 * sets always match. equals, hashCode and toString use only the first six fields.
 */
package app.stream.model;

import kotlin.jvm.internal.Intrinsics;

public final class FileItem {
    public final String userId;
    public final String firstName;
    public final String lastName;
    public final String entityType;
    public final String seenAt;
    public final boolean deleted;

    /**
     * The same entry under the names the seen-by sheet's rows read it by (RecipientAdapter and its
     * diff, SubmissionDiffCallback 12): the user's id, the time it was seen (the row's icon tells
     * seen from not seen), the user's type (shown as the role) and whether the user was removed.
     */
    public final String id;
    public final String photoUrl;
    public final String role;
    public final boolean removed;

    public FileItem(String userId, String firstName, String lastName, String entityType, String seenAt, boolean deleted) {
        super();
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.entityType = entityType;
        this.seenAt = seenAt;
        this.deleted = deleted;
        this.id = userId;
        // photoUrl is assigned seenAt, not a separate value, so it is null exactly when seenAt is.
        this.photoUrl = seenAt;
        this.role = entityType;
        this.removed = deleted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileItem)) return false;
        FileItem that = (FileItem)other;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(this.entityType, that.entityType)) return false;
        if (!Intrinsics.areEqual(this.seenAt, that.seenAt)) return false;
        // The alias fields are left out of the comparison. They can't differ once the six compared
        // fields match.
        return this.deleted == that.deleted;
    }

    @Override
    public final int hashCode() {
        int result = this.userId.hashCode();
        int fieldHash = this.firstName.hashCode();
        result = (result * 31 + fieldHash) * 31 + this.lastName.hashCode();
        fieldHash = this.entityType.hashCode();
        result = result * 31 + fieldHash;
        // seenAt is the only field hashed null-safely, and it contributes 0 when null.
        if (this.seenAt == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.seenAt.hashCode();
        }

        result = (result * 31 + fieldHash) * 31;
        int deletedHash;
        if (this.deleted) {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
            deletedHash = 1231;
        } else {
            deletedHash = 1237;
        }

        return result + deletedHash;
    }

    @Override
    public final String toString() {
        // Printed under the label SeenByInfo rather than the class name.
        return "SeenByInfo(userId=" + this.userId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", entityType=" + this.entityType + ", seenAt=" + this.seenAt + ", deleted=" + this.deleted + ")";
    }
}
