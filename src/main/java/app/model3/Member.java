/*
 * Immutable user record built from fourteen arguments plus a fixed createdAt, holding nested
 * ExtendedPermissions. equals compares all fifteen fields null-safely. hashCode folds them in
 * declaration order and calls hashCode directly on archivedAt and extendedPermissions. toString
 * lists every field in that same order.
 */
package app.model3;

import com.google.crypto.tink.shaded.protobuf.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class Member {

    public final String archivedAt;

    public final String avatarUrl;

    public final String clientId;

    /**
     * Not a constructor parameter: every instance gets the same empty string, so it never makes
     * two members differ in equals or hashCode.
     */
    public final String createdAt;

    public final String districtId;

    public final String email;

    public final String entityType;

    /**
     * Compared and hashed through ExtendedPermissions itself, so members with equal permission
     * contents match.
     */
    public final ExtendedPermissions extendedPermissions;

    public final String firstName;

    public final String lastActivityAt;

    public final String lastName;

    public final String privoNia;

    public final String updatedAt;

    public final String userId;

    public final boolean userManagement;

    /**
     * No null checks: any argument may be null for equals and toString, but hashCode needs
     * archivedAt and extendedPermissions to be non-null.
     */
    public Member(String archivedAt, String avatarUrl, String clientId, String districtId, String email, String entityType, ExtendedPermissions extendedPermissions, String firstName, String lastActivityAt, String lastName, String privoNia, String updatedAt, String userId, boolean userManagement) {
        this.archivedAt = archivedAt;
        this.avatarUrl = avatarUrl;
        this.clientId = clientId;
        // Set to a fixed value rather than taken from the arguments.
        this.createdAt = "";
        this.districtId = districtId;
        this.email = email;
        this.entityType = entityType;
        this.extendedPermissions = extendedPermissions;
        this.firstName = firstName;
        this.lastActivityAt = lastActivityAt;
        this.lastName = lastName;
        this.privoNia = privoNia;
        this.updatedAt = updatedAt;
        this.userId = userId;
        this.userManagement = userManagement;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj instanceof Member)) {
            Member member = (Member) obj;
            // Fields are checked in declaration order, and the first mismatch ends the chain with
            // false.
            return Intrinsics.areEqual(this.archivedAt, member.archivedAt) &&
                    Intrinsics.areEqual(this.avatarUrl, member.avatarUrl) &&
                    Intrinsics.areEqual(this.clientId, member.clientId) &&
                    Intrinsics.areEqual(this.createdAt, member.createdAt) &&
                    Intrinsics.areEqual(this.districtId, member.districtId) &&
                    Intrinsics.areEqual(this.email, member.email) &&
                    Intrinsics.areEqual(this.entityType, member.entityType) &&
                    Intrinsics.areEqual(this.extendedPermissions, member.extendedPermissions) &&
                    Intrinsics.areEqual(this.firstName, member.firstName) &&
                    Intrinsics.areEqual(this.lastActivityAt, member.lastActivityAt) &&
                    Intrinsics.areEqual(this.lastName, member.lastName) &&
                    Intrinsics.areEqual(this.privoNia, member.privoNia) &&
                    Intrinsics.areEqual(this.updatedAt, member.updatedAt) &&
                    Intrinsics.areEqual(this.userId, member.userId) &&
                    this.userManagement == member.userManagement;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The first stage seeds with archivedAt's hash times 31, then chains avatarUrl, clientId,
        // createdAt, districtId, email and entityType. Each combineString call takes the next
        // string, the running value and 31.
        int hash = HashCombiner.combineString(this.entityType, HashCombiner.combineString(this.email, HashCombiner.combineString(this.districtId, HashCombiner.combineString(this.createdAt, HashCombiner.combineString(this.clientId, HashCombiner.combineString(this.avatarUrl, this.archivedAt.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        // extendedPermissions joins by plain addition, then the sum is multiplied by 31 so the
        // strings that follow are weighted above it.
        hash = (this.extendedPermissions.hashCode() + hash) * 31;
        // firstName, lastActivityAt and lastName continue the chain in declaration order.
        hash = HashCombiner.combineString(this.lastName, HashCombiner.combineString(this.lastActivityAt, HashCombiner.combineString(this.firstName, hash, 31), 31), 31);
        hash = HashCombiner.combineString(this.updatedAt, HashCombiner.combineString(this.privoNia, hash, 31), 31);

        // userId closes the string chain; userManagement then adds 1231 if true or 1237 if false
        // without a further multiply.
        return HashCombiner.combineString(this.userId, hash, 31) + (this.userManagement ? 1231 : 1237);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Member(archivedAt=");
        sb.append(this.archivedAt);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", districtId=");
        sb.append(this.districtId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", entityType=");
        sb.append(this.entityType);
        sb.append(", extendedPermissions=");
        sb.append(this.extendedPermissions);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastActivityAt=");
        sb.append(this.lastActivityAt);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", privoNia=");
        sb.append(this.privoNia);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userManagement=");
        sb.append(this.userManagement);
        sb.append(")");
        return sb.toString();
    }
}
