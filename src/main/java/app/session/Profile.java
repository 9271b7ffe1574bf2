/*
 * Value for one profile: id, name, avatar URL and a mutable default flag. Equality, hashing and
 * text form cover all four fields. Flipping isDefault on an instance therefore changes its
 * equality and its hash.
 */
package app.session;

import com.google.crypto.tink.shaded.protobuf.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {
    public final String avatarUrl;
    /**
     * Unlike the other fields, this one is not final. Changing it while the profile is in a
     * hash-based collection breaks lookups, because hashCode reads it.
     */
    public boolean isDefault;
    public final long id;
    public final String name;

    public Profile(long id, String name, String avatarUrl, boolean isDefault) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.isDefault = isDefault;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        if (this.id != profile.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, profile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, profile.avatarUrl)) {
            return false;
        }
        return this.isDefault == profile.isDefault;
    }

    public final int hashCode() {
        long idValue = this.id;
        // 1231 and 1237 are the Boolean.hashCode values for true and false. They are added after
        // the id, name and avatar URL are combined with factor 31.
        return (this.isDefault ? 1231 : 1237) + DataClassHelpers.hashString(this.avatarUrl, DataClassHelpers.hashString(this.name, ((int) (idValue ^ (idValue >>> 32))) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Profile(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", default=");
        return DataClassHelpers.appendAndBuild(sb, this.isDefault, ")");
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public Profile(long id, String name, String avatarUrl, int defaultsMask) {
        // Bit 1 gives id -1, and bits 2 and 4 give an empty name and avatar URL; isDefault is
        // always false. SessionStore's mask 15 therefore yields Profile(-1, "", "", false) even
        // though it passes nulls for the strings.
        this((defaultsMask & 1) != 0 ? -1 : id, (defaultsMask & 2) != 0 ? "" : name, (defaultsMask & 4) != 0 ? "" : avatarUrl, false);
    }
}
