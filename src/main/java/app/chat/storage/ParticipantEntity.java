/*
 * Holds one chat participant's profile as stored for one thread: user and thread ids, name, email,
 * avatar URL, type, wards and a flag for translating messages. All eight string fields must be
 * non-null, and equality compares all nine fields, so the same user stored for two threads yields
 * two unequal entities. equals, hashCode and toString visit the fields in constructor order.
 */
package app.chat.storage;

import com.google.crypto.tink.shaded.protobuf.W_2;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantEntity {
    public final String avatarUrl;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final boolean translateMessages;
    public final String threadId;
    public final String type;
    public final String userId;
    /**
     * A single string, not a collection; compared and hashed as plain text.
     */
    public final String wards;

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ParticipantEntity)) {
            return false;
        }
        ParticipantEntity participantEntity = (ParticipantEntity) that;
        return Intrinsics.areEqual(this.userId, participantEntity.userId) && Intrinsics.areEqual(this.threadId, participantEntity.threadId) && Intrinsics.areEqual(this.firstName, participantEntity.firstName) && Intrinsics.areEqual(this.lastName, participantEntity.lastName) && Intrinsics.areEqual(this.email, participantEntity.email) && Intrinsics.areEqual(this.avatarUrl, participantEntity.avatarUrl) && Intrinsics.areEqual(this.type, participantEntity.type) && Intrinsics.areEqual(this.wards, participantEntity.wards) && this.translateMessages == participantEntity.translateMessages;
    }

    @Override
    public int hashCode() {
        // Seeds with userId's hash times 31, folds in the remaining strings from threadId to
        // wards, then adds 1231 when translateMessages is true or 1237 when false, the values
        // Boolean.hashCode returns; two entities differing only in that flag get hashes 6 apart.
        return W_2.l(this.wards, W_2.l(this.type, W_2.l(this.avatarUrl, W_2.l(this.email, W_2.l(this.lastName, W_2.l(this.firstName, W_2.l(this.threadId, this.userId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31) + (this.translateMessages ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ParticipantEntity(userId=");
        sb.append(this.userId);
        sb.append(", threadId=");
        sb.append(this.threadId);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", wards=");
        sb.append(this.wards);
        sb.append(", translateMessages=");
        return W_2.v(sb, this.translateMessages, ")");
    }

    /**
     * translateMessages is a primitive, so only the eight string parameters are checked; any of
     * them being null throws before assignment.
     */
    public ParticipantEntity(String userId, String threadId, String firstName, String lastName, String email, String avatarUrl, String type, String wards, boolean translateMessages) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(wards, "wards");
        this.userId = userId;
        this.threadId = threadId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.type = type;
        this.wards = wards;
        this.translateMessages = translateMessages;
    }
}
