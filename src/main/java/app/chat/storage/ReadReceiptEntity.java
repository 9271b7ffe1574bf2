/*
 * Records that a user read a message in a thread at a timestamp, as an immutable value; the three
 * ids must be non-null and equality needs all four fields to match.
 */
package app.chat.storage;

import analytics.AnalyticsTracker;
import com.google.crypto.tink.shaded.protobuf.W_2;
import kotlin.jvm.internal.Intrinsics;

public final class ReadReceiptEntity {
    public final long readAtTimestamp;
    public final String threadId;
    public final String messageId;
    public final String userId;

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ReadReceiptEntity)) {
            return false;
        }
        ReadReceiptEntity readReceiptEntity = (ReadReceiptEntity) that;
        return Intrinsics.areEqual(this.threadId, readReceiptEntity.threadId) && Intrinsics.areEqual(this.messageId, readReceiptEntity.messageId) && Intrinsics.areEqual(this.userId, readReceiptEntity.userId) && this.readAtTimestamp == readReceiptEntity.readAtTimestamp;
    }

    @Override
    public int hashCode() {
        // Folds threadId, messageId and userId with factor 31, then adds
        // Long.hashCode(readAtTimestamp) unmultiplied; for a non-negative timestamp below 2^32,
        // such as 5, that term is just 5.
        return Long.hashCode(this.readAtTimestamp) + W_2.l(this.userId, W_2.l(this.messageId, this.threadId.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReadReceiptEntity(threadId=");
        sb.append(this.threadId);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", readAtTimestamp=");
        return AnalyticsTracker.h(sb, this.readAtTimestamp, ")");
    }

    /**
     * The timestamp comes first here but last in equals, hashCode and toString, so callers must
     * pass it before the three ids.
     */
    public ReadReceiptEntity(long readAtTimestamp, String threadId, String messageId, String userId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.threadId = threadId;
        this.messageId = messageId;
        this.userId = userId;
        this.readAtTimestamp = readAtTimestamp;
    }
}
