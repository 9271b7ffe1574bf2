/*
 * Immutable list item for one group: id, name and member count, all non-null strings. Equality and
 * hashing cover all three fields, and toString prints them under the label GroupUI.
 */
package app.brivonor;

import com.google.crypto.tink.shaded.protobuf.W_2;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupUi {
    public final String id;
    public final String name;
    /**
     * Held as a String rather than a number, so it is compared as text: "10" and "010" are
     * different values.
     */
    public final String totalMembers;

    public GroupUi(String id, String name, String totalMembers) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(totalMembers, "totalMembers");
        this.id = id;
        this.name = name;
        this.totalMembers = totalMembers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GroupUi)) return false;
        GroupUi other = (GroupUi) obj;

        return Intrinsics.areEqual(this.id, other.id) &&
               Intrinsics.areEqual(this.name, other.name) &&
               Intrinsics.areEqual(this.totalMembers, other.totalMembers);
    }

    @Override
    public final int hashCode() {
        // Hash: the id hash times 31, folded with name through W_2.l, plus the totalMembers hash.
        int result = this.id.hashCode() * 31;
        result = W_2.l(this.name, result, 31);
        return this.totalMembers.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupUI(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", totalMembers=");
        return StringUtils.appendValue(sb, this.totalMembers, ")");
    }
}
