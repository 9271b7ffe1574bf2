/*
 * Reads and holds the three string arguments of the group members screen. fromBundle checks the
 * keys in the order groupId, groupName, groupMembers. It stops at the first key that is missing or
 * maps to null, throwing IllegalArgumentException. equals, hashCode and toString then treat the
 * three strings as one value.
 */
package app.brivonor;

import android.os.Bundle;

import com.google.crypto.tink.shaded.protobuf.W_2;

import args.AnalyticsTracker;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class BrivoNorGroupMembersFragmentArgs implements NavArgs {
    public final String groupId;
    public final String groupName;
    public final String groupMembers;

    public BrivoNorGroupMembersFragmentArgs(String groupId, String groupName, String groupMembers) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupMembers = groupMembers;
    }

    public static final BrivoNorGroupMembersFragmentArgs fromBundle(Bundle bundle) {
        // Presence of groupId is tested through AnalyticsTracker.validateArgument rather than
        // containsKey; a false result is reported as a missing argument.
        if (!AnalyticsTracker.validateArgument(bundle, "bundle", BrivoNorGroupMembersFragmentArgs.class, "groupId")) {
            throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
        }
        String groupId = bundle.getString("groupId");
        // A key that is present but maps to null gets its own message, separate from a missing
        // key. For example, a bundle with groupId set to null fails here, not at the presence
        // check.
        if (groupId == null) {
            throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
        }

        // The order of checks decides which error is reported: a bundle missing all three keys
        // names only groupId.
        if (!bundle.containsKey("groupName")) {
            throw new IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue");
        }
        String groupName = bundle.getString("groupName");
        if (groupName == null) {
            throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
        }

        if (!bundle.containsKey("groupMembers")) {
            throw new IllegalArgumentException("Required argument \"groupMembers\" is missing and does not have an android:defaultValue");
        }
        String groupMembers = bundle.getString("groupMembers");
        if (groupMembers == null) {
            throw new IllegalArgumentException("Argument \"groupMembers\" is marked as non-null but was passed a null value.");
        }
        // Reached only when all three strings are present and non-null.
        return new BrivoNorGroupMembersFragmentArgs(groupId, groupName, groupMembers);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrivoNorGroupMembersFragmentArgs)) return false;
        BrivoNorGroupMembersFragmentArgs that = (BrivoNorGroupMembersFragmentArgs) other;

        if (!Intrinsics.areEqual(this.groupId, that.groupId)) return false;
        if (!Intrinsics.areEqual(this.groupName, that.groupName)) return false;
        return Intrinsics.areEqual(this.groupMembers, that.groupMembers);
    }

    @Override
    public int hashCode() {
        // Same hash scheme as the matching direction class: groupId hash times 31, mixed with
        // groupName through W_2.l, plus the groupMembers hash.
        int result = this.groupId.hashCode() * 31;
        result = W_2.l(this.groupName, result, 31);
        return this.groupMembers.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BrivoNorGroupMembersFragmentArgs(groupId=");
        sb.append(this.groupId);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", groupMembers=");
        return StringUtils.appendValue(sb, this.groupMembers, ")");
    }
}
