/*
 * Immutable record of a user id, first and last name, email, avatar URL and an AttendeeRole, all
 * six used by equals, hashCode and toString. The constructor stores values as given, with no null
 * checks. equals compares each field null-safely, but hashCode calls userId.hashCode() and
 * entityType.hashCode() directly, so those two must be non-null before an instance is hashed.
 */
package app.model3;

import com.google.crypto.tink.shaded.protobuf.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class BrivoNorAttendee {

    public final String avatarUrl;

    public final AttendeeRole entityType;

    public final String email;

    public final String firstName;

    public final String lastName;

    public final String userId;

    /**
     * The parameter order differs from the field order: avatarUrl and entityType come last here.
     */
    public BrivoNorAttendee(String userId, String firstName, String lastName, String email, String avatarUrl, AttendeeRole entityType) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.entityType = entityType;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj instanceof BrivoNorAttendee)) {
            BrivoNorAttendee brivoNorAttendee = (BrivoNorAttendee) obj;
            // The strings are compared null-safely in constructor order; entityType is compared by
            // reference.
            return Intrinsics.areEqual(this.userId, brivoNorAttendee.userId) &&
                    Intrinsics.areEqual(this.firstName, brivoNorAttendee.firstName) &&
                    Intrinsics.areEqual(this.lastName, brivoNorAttendee.lastName) &&
                    Intrinsics.areEqual(this.email, brivoNorAttendee.email) &&
                    Intrinsics.areEqual(this.avatarUrl, brivoNorAttendee.avatarUrl) &&
                    this.entityType == brivoNorAttendee.entityType;
        }
        return false;
    }

    public int hashCode() {
        // Seeds with userId.hashCode() * 31, then folds firstName, lastName, email and avatarUrl
        // in turn through HashCombiner.combineString with multiplier 31.
        int hash = HashCombiner.combineString(this.avatarUrl, HashCombiner.combineString(this.email, HashCombiner.combineString(this.lastName, HashCombiner.combineString(this.firstName, this.userId.hashCode() * 31, 31), 31), 31), 31);
        // The role's hash is added last and not multiplied, so it shifts the result by exactly its
        // own hash.
        return this.entityType.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BrivoNorAttendee(userId=");
        sb.append(this.userId);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", entityType=");
        sb.append(this.entityType);
        sb.append(")");
        return sb.toString();
    }
}
