/*
 * Immutable record of a teacher: id, first and last name, and avatar URL. All four are
 * null-checked at construction, so hashCode's direct calls on id and avatarUrl always have
 * non-null receivers. The equals and hashCode methods use the same fields in the same order.
 */
package app.data.models;

import com.google.crypto.tink.shaded.protobuf.W_2;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class Teacher {
    public final String id, firstName, lastName, avatarUrl;

    public Teacher(String id, String firstName, String lastName, String avatarUrl) {
        // Each check names its own parameter, so the exception shows which of the four was null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Teacher)) {
            return false;
        }
        Teacher that = (Teacher) other;

        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(firstName, that.firstName)) {
            return false;
        }

        if (!Intrinsics.areEqual(lastName, that.lastName)) {
            return false;
        }

        if (!Intrinsics.areEqual(avatarUrl, that.avatarUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = W_2.l(firstName, result, 31);
        result = W_2.l(lastName, result, 31);
        // avatarUrl is added last, without a trailing multiply.
        return avatarUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The final avatarUrl value and the closing parenthesis are passed to StringBuilders.build
        // apart from the builder chain.
        return StringBuilders.build(new StringBuilder("Teacher(id=").append(id).append(", firstName=").append(firstName)
                .append(", lastName=").append(lastName).append(", avatarUrl="), avatarUrl, ")");
    }
}
