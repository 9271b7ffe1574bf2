/*
 * Immutable record of four strings describing an owner, each starting empty from the no-argument
 * constructor. equals compares the fields one by one in declaration order and stops at the first
 * mismatch. hashCode and toString cover the same four fields, so a field added later must be added
 * to all three methods.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Owner {

    public final String avatarUrl;
    public final String email;
    public final String fullName;
    public final String userId;

    /**
     * Every field is set to the empty string, never null, so two Owners built here compare equal
     * and hash alike.
     */
    public Owner() {
        this.avatarUrl = "";
        this.email = "";
        this.fullName = "";
        this.userId = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Owner)) {
            return false;
        }
        Owner owner = (Owner) obj;
        if (!Intrinsics.areEqual(this.avatarUrl, owner.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, owner.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, owner.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, owner.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.userId.hashCode() + W_2
                .l(this.fullName, W_2.l(this.email, this.avatarUrl.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Owner(avatarUrl=");
        stringBuilder.append(this.avatarUrl);
        stringBuilder.append(", email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", fullName=");
        stringBuilder.append(this.fullName);
        stringBuilder.append(", userId=");
        return StringUtils.appendAndBuild(stringBuilder, this.userId, ")");
    }
}
