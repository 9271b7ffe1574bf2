/*
 * Immutable owner record carrying arn, avatar, email and name, all required non-null by the main
 * constructor. A second constructor fills arn, avatar and email with empty strings.
 */
package app.document;

import com.google.crypto.tink.shaded.protobuf.W_2;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentOwner {
    public final String arn;
    public final String avatar;
    public final String email;
    public final String name;

    public DocumentOwner(String arn, String avatar, String email, String name) {
        // Any null argument throws here before assignment. This also covers the secondary
        // constructor, because it delegates to this one.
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentOwner)) {
            return false;
        }
        DocumentOwner documentOwner = (DocumentOwner) obj;
        if (!Intrinsics.areEqual(this.arn, documentOwner.arn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, documentOwner.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, documentOwner.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, documentOwner.name);
    }

    @Override
    public final int hashCode() {
        // hashCode uses the same four fields equals compares, starting from arn's hash times 31
        // and adding name's hash last.
        return this.name.hashCode() + W_2.l(this.email, W_2.l(this.avatar, this.arn.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentOwner(arn=");
        sb.append(this.arn);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        return StringUtils.appendEnd(sb, this.name, ")");
    }

    // Bit 8 of the mask marks the name as defaulted to an empty string.
    public DocumentOwner(String name, int mask) {
        // Only the value-8 bit is tested, so mask 8 or 12 gives an empty name and mask 0 or 7
        // keeps the given name. When that bit is clear, a null name reaches the main constructor's
        // check and throws.
        this("", "", "", (mask & 8) != 0 ? "" : name);
    }
}
