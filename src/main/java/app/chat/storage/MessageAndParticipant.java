/*
 * Groups a message, its participant and its read receipts. message and participant may be null:
 * hashCode counts a null one as 0 and equals matches two nulls, while readReceipts must be
 * non-null because hashCode calls it directly. toString finishes through
 * AnalyticsTracker.appendWithSuffix.
 */
package app.chat.storage;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public final class MessageAndParticipant {
    public final MessageEntity message;
    public final ParticipantEntity participant;
    public final List readReceipts;

    /**
     * Stores the three references as given, with no null checks; the readReceipts list stays
     * shared with the caller.
     */
    public MessageAndParticipant(MessageEntity message, ParticipantEntity participant, ArrayList readReceipts) {
        this.message = message;
        this.participant = participant;
        this.readReceipts = readReceipts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageAndParticipant)) {
            return false;
        }
        MessageAndParticipant messageAndParticipant = (MessageAndParticipant) obj;
        if (!Intrinsics.areEqual(this.message, messageAndParticipant.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participant, messageAndParticipant.participant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readReceipts, messageAndParticipant.readReceipts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MessageEntity messageEntity = this.message;
        int messageHash = (messageEntity == null ? 0 : messageEntity.hashCode()) * 31;
        ParticipantEntity participantEntity = this.participant;
        int participantHash = (messageHash + (participantEntity != null ? participantEntity.hashCode() : 0)) * 31;
        // Order is message, then participant, each step multiplied by 31, with the receipts' hash
        // added last unmultiplied: message hash 2, a null participant and an empty list, whose
        // hash is 1, give (2*31 + 0)*31 + 1 = 1923.
        return this.readReceipts.hashCode() + participantHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MessageAndParticipant(message=");
        sb.append(this.message);
        sb.append(", participant=");
        sb.append(this.participant);
        sb.append(", readReceipts=");
        return AnalyticsTracker.appendWithSuffix(sb, this.readReceipts, ")");
    }
}
