/*
 * Immutable value holding a chat group's id, name, participant type and member count, all as
 * strings. The constructor rejects null for any of the four through Intrinsics. equals, hashCode
 * and toString each read exactly these four fields, so two instances with equal strings compare
 * equal.
 */
package chat;

import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.W_2;

import text.StringUtils;

public final class ChatGroupUI {
    public final String id;
    public final String name;
    public final String participantType;
    public final String membersCount;

    public ChatGroupUI(String id, String name, String participantType, String membersCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(participantType, "participantType");
        Intrinsics.checkNotNullParameter(membersCount, "membersCount");
        this.id = id;
        this.name = name;
        this.participantType = participantType;
        this.membersCount = membersCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatGroupUI)) {
            return false;
        }
        ChatGroupUI chatGroupUI = (ChatGroupUI) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, chatGroupUI.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, chatGroupUI.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participantType, chatGroupUI.participantType)) {
            return false;
        }
        return Intrinsics.areEqual(this.membersCount, chatGroupUI.membersCount);
    }

    public final int hashCode() {
        // Combines the four fields, starting from id.hashCode() times 31 and folding in name and
        // participantType, then finishing by adding the hash of membersCount.
        return this.membersCount.hashCode() +
                W_2.l(this.participantType,
                        W_2.l(this.name, this.id.hashCode() * 31, 31), 31
                );
    }

    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ChatGroupUI(id=").
                append(this.id).append(", name=").
                append(this.name).append(", participantType=").
                append(this.participantType).
                append(", membersCount="), this.membersCount, ")");
    }
}
