/*
 * Immutable value with an id string, a numeric id, a name, a moderators list and a
 * StaffMembershipType, compared on all five. The no-argument constructor passes defaults to the
 * main one. The main one rejects null for every reference field, so equals, hashCode and toString
 * use them without null checks.
 */
package app.model3;

import com.google.crypto.tink.shaded.protobuf.HashCombiner;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BrivoNor {

    public final String id;

    public final long numberId;

    public final String name;

    public final List moderators;

    public final StaffMembershipType memberShipType;

    public BrivoNor() {
        // Defaults are empty strings, numberId -1, an empty list and UNSPECIFIED membership.
        this("", -1L, "", EmptyList.INSTANCE, StaffMembershipType.UNSPECIFIED);
    }

    public BrivoNor(String id, long numberId, String name, List moderators, StaffMembershipType memberShipType) {
        // Each check throws NullPointerException naming the parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(moderators, "moderators");
        Intrinsics.checkNotNullParameter(memberShipType, "memberShipType");

        this.id = id;
        this.numberId = numberId;
        this.name = name;
        this.moderators = moderators;
        this.memberShipType = memberShipType;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrivoNor)) return false;
        BrivoNor brivoNor = (BrivoNor) obj;
        // moderators is compared with the list's own equals, and memberShipType by reference.
        return Intrinsics.areEqual(this.id, brivoNor.id) &&
                this.numberId == brivoNor.numberId &&
                Intrinsics.areEqual(this.name, brivoNor.name) &&
                Intrinsics.areEqual(this.moderators, brivoNor.moderators) &&
                this.memberShipType == brivoNor.memberShipType;
    }

    public int hashCode() {
        long j = this.numberId;
        // Starts from id's hash times 31 and adds numberId folded to int by XOR of its high and
        // low halves. With the default -1 that is (int) 0xFFFFFFFF00000000 = 0, so it adds
        // nothing. The result is times 31, then name, moderators and finally memberShipType's hash
        // are added.
        return this.memberShipType.hashCode() + HashCombiner.combineList(this.moderators, HashCombiner.combineString(this.name, ((this.id.hashCode() * 31) + ((int) (j ^ (j >>> 32)))) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BrivoNor(id=");
        sb.append(this.id);
        sb.append(", numberId=");
        sb.append(this.numberId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", moderators=");
        sb.append(this.moderators);
        sb.append(", memberShipType=");
        sb.append(this.memberShipType);
        sb.append(")");
        return sb.toString();
    }
}
