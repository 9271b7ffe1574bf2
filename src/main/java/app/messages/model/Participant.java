/*
 * Immutable chat participant made of names, contact, type, guardians, wards, read time and a
 * translation flag, plus two derived fields. fullName holds the non-empty names joined by a space,
 * and imageUrl copies avatarUrl. A second constructor takes a bitmask that substitutes defaults,
 * then hands off to the main constructor, which does the null checks and the derivation. Only the
 * ten constructor fields take part in equals, hashCode and toString; the derived fields follow
 * from them.
 */
package app.messages.model;

import kotlin.ResultKt;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class Participant {
    public final String userId;

    public final String firstName;

    public final String lastName;

    public final String avatarUrl;

    public final String email;

    public final String participantType;

    public final List guardians;

    public final String wards;

    public final long lastMessageReadAt;

    public final boolean translateMessages;

    public final String fullName;

    /** The avatar image the avatar view loads (avatarUrl). */
    public final String imageUrl;

    // Each set bit of mask replaces the matching argument with its default value.
    public Participant(String userId, String firstName, String lastName, String avatarUrl, String email, String participantType, EmptyList guardians, String wards, boolean translateMessages, int mask) {
        // Bits 1 to 128 cover userId through wards, and 512 covers translateMessages.
        // lastMessageReadAt is not a parameter and is always 0L, so bit 256 has no effect. For
        // example, mask 6 blanks firstName and lastName, which gives an empty fullName. A null
        // String or list argument is tolerated only where its bit is set; otherwise the main
        // constructor rejects it.
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : firstName, (mask & 4) != 0 ? "" : lastName, (mask & 8) != 0 ? "" : avatarUrl, (mask & 16) != 0 ? "" : email, (mask & 32) != 0 ? "" : participantType, (mask & 64) != 0 ? EmptyList.INSTANCE : guardians, (mask & 128) != 0 ? "" : wards, 0L, (mask & 512) != 0 ? false : translateMessages);
    }

    /**
     * Rejects null for each of the eight reference arguments; lastMessageReadAt and
     * translateMessages are primitives and need no check.
     */
    public Participant(String userId, String firstName, String lastName, String avatarUrl, String email, String participantType, List guardians, String wards, long lastMessageReadAt, boolean translateMessages) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participantType, "participantType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guardians, "guardians");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wards, "wards");
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatarUrl = avatarUrl;
        this.email = email;
        this.participantType = participantType;
        this.guardians = guardians;
        this.wards = wards;
        this.lastMessageReadAt = lastMessageReadAt;
        this.translateMessages = translateMessages;
        // Builds fullName from firstName and then lastName, skipping empty strings so that no
        // leading, trailing or double space appears. ("Ana", "Lee") gives "Ana Lee", ("", "Lee")
        // gives "Lee", and two empty names give "".
        ArrayList nonEmptyNames = new ArrayList<>();
        for (Object name : (Iterable) kotlin.collections.CollectionsKt.listOf(new String[]{firstName, lastName})) {
            if (((String) name).length() > 0) {
                nonEmptyNames.add(name);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never used; prefix and postfix
        // are empty.
        this.fullName = CollectionsKt.joinToString(nonEmptyNames, " ", "", "", -1, "...", null);
        this.imageUrl = avatarUrl;
    }

    /**
     * Ignores fullName and imageUrl; both are derived from compared fields, so equal participants
     * still agree on them.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Participant)) {
            return false;
        }
        Participant participant = (Participant) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, participant.userId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, participant.firstName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, participant.lastName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.avatarUrl, participant.avatarUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, participant.email)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.participantType, participant.participantType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.guardians, participant.guardians)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.wards, participant.wards)) {
            return false;
        }
        if (this.lastMessageReadAt != participant.lastMessageReadAt) {
            return false;
        }
        if (this.translateMessages != participant.translateMessages) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the ten constructor fields with multiplier 31, starting from userId.
        // lastMessageReadAt is reduced by XOR of its 32-bit halves, and translateMessages adds
        // 1231 or 1237.
        return ((W_2.l(this.wards, W_2.m(this.guardians, W_2.l(this.participantType, W_2.l(this.email, W_2.l(this.avatarUrl, W_2.l(this.lastName, W_2.l(this.firstName, this.userId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31) + (int) (this.lastMessageReadAt ^ (this.lastMessageReadAt >>> 32))) * 31) + (this.translateMessages ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Participant(userId=");
        sb.append(this.userId);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", participantType=");
        sb.append(this.participantType);
        sb.append(", guardians=");
        sb.append(this.guardians);
        sb.append(", wards=");
        sb.append(this.wards);
        sb.append(", lastMessageReadAt=");
        sb.append(this.lastMessageReadAt);
        sb.append(", translateMessages=");
        return W_2.v(sb, this.translateMessages, ")");
    }
}
