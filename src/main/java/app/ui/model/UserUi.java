/*
 * Immutable user display record of name, email and avatar URL, with value equality over all three
 * and a readable toString.
 */
package app.ui.model;

import app.format.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.W_2;

public final class UserUi {

    public final String name;
    public final String email;
    public final String avatarUrl;

    public UserUi(String name, String email, String avatarUrl) {
        // All three values must be non-null, which lets hashCode call hashCode on name and
        // avatarUrl directly.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");

        this.name = name;
        this.email = email;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserUi)) {
            return false;
        }
        UserUi that = (UserUi) other;

        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(avatarUrl, that.avatarUrl)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31, passes email and the running value to W_2.l, then adds
        // avatarUrl's hash.
        int result = name.hashCode() * 31;
        result = W_2.l(email, result, 31);
        return avatarUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output is labelled UserUI, with a capital I, not the class name's spelling.
        return StringBuilders.appendAndBuild(new StringBuilder("UserUI(name=").append(name).append(", email=").append(email).append(", avatarUrl="),
                avatarUrl, ")");
    }
}
