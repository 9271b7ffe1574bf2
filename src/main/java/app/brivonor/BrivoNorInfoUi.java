/*
 * Immutable screen model for group info: name, description, moderators, groups and an optional
 * membership type. The second constructor fills defaults from a bit mask and then delegates to the
 * first. equals, hashCode and toString cover all five fields.
 */
package app.brivonor;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

import app.model3.StaffMembershipType;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BrivoNorInfoUi {
    public final String name;
    public final String description;
    public final List moderators;
    public final List groups;
    /**
     * The only field allowed to be null; when absent, it adds 0 to the hash.
     */
    public final StaffMembershipType membershipType;

    public BrivoNorInfoUi(String name, String description, List moderators, List groups, StaffMembershipType membershipType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(moderators, "moderators");
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.name = name;
        this.description = description;
        this.moderators = moderators;
        this.groups = groups;
        this.membershipType = membershipType;
    }

    /**
     * Each set bit replaces one argument with its default: 1 sets name to "", 2 sets description
     * to "", 4 empties moderators, 8 empties groups, 16 nulls the membership type. For example,
     * flags 6 (2 + 4) keeps the given name, groups and membership type, but uses "" and an empty
     * list for the other two.
     */
    public BrivoNorInfoUi(String name, String description, ArrayList moderators, ArrayList groups, StaffMembershipType membershipType, int flags) {
        this((flags & 1) != 0 ? "" : name, (flags & 2) == 0 ? description : "",
             (flags & 4) != 0 ? EmptyList.INSTANCE : moderators,
             (flags & 8) != 0 ? EmptyList.INSTANCE : groups,
             (flags & 16) != 0 ? null : membershipType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrivoNorInfoUi)) return false;
        BrivoNorInfoUi other = (BrivoNorInfoUi) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (!Intrinsics.areEqual(this.moderators, other.moderators)) return false;
        if (!Intrinsics.areEqual(this.groups, other.groups)) return false;
        // The membership type is compared by reference, not with equals.
        return this.membershipType == other.membershipType;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using W_2.l for the
        // description and W_2.m for both lists.
        int result = this.name.hashCode() * 31;
        result = W_2.l(this.description, result, 31);
        result = W_2.m(this.moderators, result, 31);
        result = W_2.m(this.groups, result, 31);
        int membershipHash = this.membershipType == null ? 0 : this.membershipType.hashCode();
        return result + membershipHash;
    }

    @Override
    public final String toString() {
        // Note the labels "BrivoNorInfoUI" and "memberShipType" differ from the names in code.
        return "BrivoNorInfoUI(name=" + this.name + ", description=" + this.description +
               ", moderators=" + this.moderators + ", groups=" + this.groups +
               ", memberShipType=" + this.membershipType + ")";
    }
}
