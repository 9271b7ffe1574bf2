/*
 * Immutable display value of ten text fields describing one teacher, with counts and timestamps
 * all kept as strings. The constructor does no checks, and equals accepts null in any field.
 * hashCode, however, calls id.hashCode() and archivedAt.hashCode() directly, so it throws
 * NullPointerException when either of those is null. toString lists every field in declaration
 * order.
 */
package teacher.ui;

import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.W_2;

import strings.StringUtils;

public final class TeacherUI {
    public final String id;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String avatarUrl;
    public final String entityType;
    /**
     * The class count is text, so equality compares its exact characters rather than a number.
     */
    public final String classCount;
    /**
     * The three timestamps are kept as strings, and equality depends on their exact formatting.
     */
    public final String createdAt;
    public final String updatedAt;
    public final String archivedAt;

    public TeacherUI(String id, String firstName, String lastName, String email, String avatarUrl, String entityType, String classCount, String createdAt, String updatedAt, String archivedAt) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.entityType = entityType;
        this.classCount = classCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.archivedAt = archivedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeacherUI)) {
            return false;
        }
        TeacherUI teacherUI = (TeacherUI) obj;
        String otherId = teacherUI.id;
        // All ten fields are compared in declaration order with null-safe areEqual, and the chain
        // stops at the first difference.
        return Intrinsics.areEqual(this.id, otherId) && Intrinsics.areEqual(this.firstName, teacherUI.firstName) && Intrinsics.areEqual(this.lastName, teacherUI.lastName) && Intrinsics.areEqual(this.email, teacherUI.email) && Intrinsics.areEqual(this.avatarUrl, teacherUI.avatarUrl) && Intrinsics.areEqual(this.entityType, teacherUI.entityType) && Intrinsics.areEqual(this.classCount, teacherUI.classCount) && Intrinsics.areEqual(this.createdAt, teacherUI.createdAt) && Intrinsics.areEqual(this.updatedAt, teacherUI.updatedAt) && Intrinsics.areEqual(this.archivedAt, teacherUI.archivedAt);
    }

    @Override
    public final int hashCode() {
        // The chain is seeded with id's hash times 31. Each of the eight middle fields, from
        // firstName to updatedAt, is then folded in through W_2.l with 31, innermost first, and
        // archivedAt's hash is added last.
        return this.archivedAt.hashCode() + W_2.l(this.updatedAt, W_2.l(this.createdAt, W_2.l(this.classCount, W_2.l(this.entityType, W_2.l(this.avatarUrl, W_2.l(this.email, W_2.l(this.lastName, W_2.l(this.firstName, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TeacherUI(id=");
        sb.append(this.id);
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
        sb.append(", classCount=");
        sb.append(this.classCount);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAT=");
        sb.append(this.updatedAt);
        sb.append(", archivedAt=");
        // archivedAt and the closing parenthesis go to StringUtils.finish, whose result is the
        // returned string.
        return StringUtils.finish(sb, this.archivedAt, ")");
    }
}
