/*
 * Immutable record of a group with an id, name, room id, member count kept as text and a
 * membership flag. All five fields feed equals, hashCode and toString.
 */
package app.model3;

import app.util.StringUtils;
import com.google.crypto.tink.shaded.protobuf.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class BrivoNorGroup {

    public final String id;

    public final boolean isMember;

    public final String memberCount;

    public final String name;

    public final String roomId;

    /**
     * memberCount comes before isMember in the arguments, so callers must keep that order.
     */
    public BrivoNorGroup(String id, String name, String roomId, String memberCount,  boolean isMember) {
        this.id = id;
        this.name = name;
        this.roomId = roomId;
        this.isMember = isMember;
        this.memberCount = memberCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj instanceof BrivoNorGroup)) {
            BrivoNorGroup brivoNorGroup = (BrivoNorGroup) obj;
            return Intrinsics.areEqual(this.id, brivoNorGroup.id) &&
                    Intrinsics.areEqual(this.name, brivoNorGroup.name) &&
                    Intrinsics.areEqual(this.roomId, brivoNorGroup.roomId) &&
                    this.isMember == brivoNorGroup.isMember &&
                    Intrinsics.areEqual(this.memberCount, brivoNorGroup.memberCount);
        }
        return false;
    }

    public int hashCode() {
        // isMember adds Boolean's standard hash, 1231 for true and 1237 for false. For a
        // non-member the partial sum gains 1237 before the whole is multiplied by 31.
        int hash = HashCombiner.combineString(this.roomId, HashCombiner.combineString(this.name, this.id.hashCode() * 31, 31), 31) + (this.isMember ? 1231 : 1237);
        return this.memberCount.hashCode() + (hash * 31);
    }
    
    public String toString() {
        // The builder, memberCount and the closing ")" are handed to StringUtils.appendClosing,
        // which returns the finished text.
        return StringUtils.appendClosing(new StringBuilder("BrivoNorGroup(id=").append(this.id).append(", name=").append(this.name).append(", roomId=").append(this.roomId).append(", isMember=").append(this.isMember).append(", memberCount="), this.memberCount, ")");
    }
}
