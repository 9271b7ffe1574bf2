/*
 * Immutable record of a teacher's identifier, avatar, class count, email, entity type and first
 * and last names, compared, hashed and printed over all seven fields.
 */
package classroom;

import com.google.crypto.tink.shaded.protobuf.W_2;

import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Teacher {
    public final String id;
    public final String avatarUrl;
    public final int classCount;
    public final String email;
    public final String entityType;
    public final String firstName;
    public final String lastName;

    /**
     * No argument is null-checked; equals copes with nulls through areEqual, but hashCode calls
     * id.hashCode() and lastName.hashCode() directly, so both must be non-null for it to return.
     */
    public Teacher(String id, String avatarUrl, int classCount, String email, String entityType, String firstName, String lastName) {
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.classCount = classCount;
        this.email = email;
        this.entityType = entityType;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Teacher)) {
            return false;
        }
        Teacher teacher = (Teacher) obj;
        // classCount is the only primitive and is compared with !=; the strings use null-safe
        // areEqual, and a null or non-Teacher argument has already failed the instanceof test.
        if (!Intrinsics.areEqual(this.id, teacher.id) || !Intrinsics.areEqual(this.avatarUrl, teacher.avatarUrl) || this.classCount != teacher.classCount || !Intrinsics.areEqual(this.email, teacher.email) || !Intrinsics.areEqual(this.entityType, teacher.entityType) || !Intrinsics.areEqual(this.firstName, teacher.firstName) || !Intrinsics.areEqual(this.lastName, teacher.lastName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // classCount is added unscaled to the value built from id and avatarUrl and only then
        // multiplied by 31, before email, entityType and firstName are folded in and lastName's
        // hash is added.
        return this.lastName.hashCode() + W_2.l(this.firstName, W_2.l(this.entityType, W_2.l(this.email, (W_2.l(this.avatarUrl, this.id.hashCode() * 31, 31) + this.classCount) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels follow declaration order, id first and lastName last.
        StringBuilder sb = new StringBuilder("Teacher(id=");
        sb.append(this.id);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", classCount=");
        sb.append(this.classCount);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", entityType=");
        sb.append(this.entityType);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        return StringUtils.appendToString(sb, this.lastName, ")");
    }
}
