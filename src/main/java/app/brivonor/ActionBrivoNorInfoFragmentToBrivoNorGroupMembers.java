/*
 * Navigation direction to the group members screen. It carries three strings, rejects nulls at
 * construction, and turns them into the argument Bundle that
 * BrivoNorGroupMembersFragmentArgs.fromBundle reads on the other side. Equality, hashing and
 * toString cover only the three strings.
 */
package app.brivonor;

import android.os.Bundle;

import com.google.crypto.tink.shaded.protobuf.W_2;

import androidx.navigation.NavDirections;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBrivoNorInfoFragmentToBrivoNorGroupMembers implements NavDirections {
    public final String groupId;
    public final String groupName;
    public final String groupMembers;
    /**
     * Set to the same fixed navigation action id for every instance, so leaving it out of equals
     * and hashCode does not change their results.
     */
    public final int actionId;

    public ActionBrivoNorInfoFragmentToBrivoNorGroupMembers(String groupId, String groupName, String groupMembers) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(groupMembers, "groupMembers");
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupMembers = groupMembers;
        this.actionId = 2131361909;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // Keys must match those read by BrivoNorGroupMembersFragmentArgs.fromBundle, or the
        // destination throws on a missing argument.
        Bundle bundle = new Bundle();
        bundle.putString("groupId", this.groupId);
        bundle.putString("groupName", this.groupName);
        bundle.putString("groupMembers", this.groupMembers);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Exact class check; since the class is final, no subclass can compare equal.
        if (!(other instanceof ActionBrivoNorInfoFragmentToBrivoNorGroupMembers)) return false;
        ActionBrivoNorInfoFragmentToBrivoNorGroupMembers that = (ActionBrivoNorInfoFragmentToBrivoNorGroupMembers) other;

        if (!Intrinsics.areEqual(this.groupId, that.groupId)) return false;
        if (!Intrinsics.areEqual(this.groupName, that.groupName)) return false;
        return Intrinsics.areEqual(this.groupMembers, that.groupMembers);
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes in field order with multiplier 31, the middle step
        // going through W_2.l. None of the strings can be null here, because the constructor
        // rejects them.
        int result = this.groupId.hashCode() * 31;
        result = W_2.l(this.groupName, result, 31);
        return this.groupMembers.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionBrivoNorInfoFragmentToBrivoNorGroupMembers(groupId=");
        sb.append(this.groupId);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", groupMembers=");
        // Hands the builder, the last value and ")" to StringUtils.appendValue, whose result is
        // the returned text.
        return StringUtils.appendValue(sb, this.groupMembers, ")");
    }
}
