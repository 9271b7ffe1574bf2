/*
 * Teacher details held as four non-null strings with value equality. The no-argument constructor
 * gives an all-empty instance, which AssignmentUI2 uses as its default teacher.
 */
package assignments2;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class TeacherUI2 {
    public final String id;
    public final String firstName;
    public final String lastName;
    public final String avatarUrl;

    /**
     * Delegates with four empty strings, so the null checks in the main constructor always pass.
     */
    public TeacherUI2() {
        this("", "", "", "");
    }

    /**
     * Each argument is checked in order, and the first null throws before any field is set.
     */
    public TeacherUI2(String id, String firstName, String lastName, String avatarUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatarUrl = avatarUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeacherUI2)) {
            return false;
        }
        TeacherUI2 teacherUI2 = (TeacherUI2) obj;
        // All four fields must match; they are compared in declaration order and the check
        // short-circuits on the first difference.
        return Intrinsics.areEqual(this.id, teacherUI2.id) && Intrinsics.areEqual(this.firstName, teacherUI2.firstName) && Intrinsics.areEqual(this.lastName, teacherUI2.lastName) && Intrinsics.areEqual(this.avatarUrl, teacherUI2.avatarUrl);
    }

    public int hashCode() {
        // Threads the id hash times 31 through W_2.l, first with firstName and then with lastName,
        // each time with 31, and adds the avatarUrl hash last.
        return this.avatarUrl.hashCode() + W_2.l(this.lastName, W_2.l(this.firstName, this.id.hashCode() * 31, 31), 31);
    }

    public String toString() {
        // The printed prefix is "TeacherUI("; the final call receives the builder, avatarUrl and
        // the closing parenthesis.
        StringBuilder sb = new StringBuilder("TeacherUI(id=");
        sb.append(this.id);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", avatarUrl=");
        return StringUtils.appendAndBuild(sb, this.avatarUrl, ")");
    }
}
