/*
 * Immutable value for a document's owner, with arn, avatar, email and name, all required non-null.
 * equals compares the four strings in that order. hashCode starts from arn's hash times 31, passes
 * it with avatar and email through W_2.l with factor 31, and adds name's hash last.
 */
package documents;

import com.google.crypto.tink.shaded.protobuf.W_2;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Owner {
    public final String arn;
    public final String avatar;
    public final String email;
    public final String name;

    public Owner(String arn, String avatar, String email, String name) {
        // Every argument is checked before any field is assigned, so a null anywhere stops
        // construction before anything is stored.
        Intrinsics.checkNotNullParameter(arn, "arn");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        this.arn = arn;
        this.avatar = avatar;
        this.email = email;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Owner)) return false;
        Owner other = (Owner) o;
        if (!Intrinsics.areEqual(this.arn, other.arn)) return false;
        if (!Intrinsics.areEqual(this.avatar, other.avatar)) return false;
        if (!Intrinsics.areEqual(this.email, other.email)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + W_2.l(this.email, W_2.l(this.avatar, (this.arn.hashCode() * 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Owner(arn=");
        sb.append(this.arn);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        // StringUtils.n receives the builder, the name and the closing parenthesis.
        return StringUtils.n(sb, this.name, ")");
    }
}
