/*
 * Immutable value holding a count, a non-null class id and a badge type, with field-wise equality,
 * a matching hash and a readable toString.
 */
package app.badge2;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class Badge {
    public final int count;
    public final String classId;
    public final BadgeType badgeType;

    public Badge(int count, String classId, BadgeType badgeType) {
        // Only classId is null-checked, and a null here throws before any field is assigned.
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.count = count;
        this.classId = classId;
        this.badgeType = badgeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge) obj;
        if (this.count != badge.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classId, badge.classId)) {
            return false;
        }
        // badgeType is compared by reference with ==, so two badges match only when they hold the
        // same BadgeType instance.
        return this.badgeType == badge.badgeType;
    }

    @Override
    public final int hashCode() {
        return this.badgeType.hashCode() + W_2.l(this.classId, this.count * 31, 31);
    }

    @Override
    public final String toString() {
        return "Badge(count=" + this.count + ", classId=" + this.classId + ", badgeType=" + this.badgeType + ")";
    }
}
