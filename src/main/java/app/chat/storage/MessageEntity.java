/*
 * Holds one stored chat message as an immutable value with seventeen fields. The constructor
 * rejects null for every reference argument except the association, so equals, hashCode and
 * toString can read the other fields without null checks. Two messages are equal only when all
 * seventeen fields match, including the row id, so a message reloaded under a different row id is
 * not equal to the earlier copy. equals, hashCode and toString walk the fields in the same order
 * the constructor takes them.
 */
package app.chat.storage;

import com.google.crypto.tink.shaded.protobuf.W_2;
import text.StringUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEntity {
    /**
     * Never null; compared as a whole list in equals, so the same attachments in a different order
     * make two messages unequal.
     */
    public final List<AttachmentEntity> attachments;
    /**
     * The only reference field the constructor lets be null; hashCode maps that case to 0 and
     * toString prints it as null.
     */
    public final AssociationEntity association;
    public final String chatThreadId;
    public final String content;
    public final String createdAt;
    public final String createdBy;
    public final String deliveryId;
    public final FlagDetailsEntity flagDetails;
    public final String flagId;
    public final boolean isFlagged;
    public final String messageId;
    public final String messageType;
    public final long rowId;
    public final int status;
    public final String translatedContent;
    public final String translatedLanguage;
    public final String visibility;

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof MessageEntity)) {
            return false;
        }
        MessageEntity messageEntity = (MessageEntity) that;
        // Checks rowId first, a cheap primitive comparison, before the string and object fields;
        // Intrinsics.areEqual tolerates null, which given the constructor's checks only
        // association can be.
        return this.rowId == messageEntity.rowId && Intrinsics.areEqual(this.messageId, messageEntity.messageId) && Intrinsics.areEqual(this.deliveryId, messageEntity.deliveryId) && Intrinsics.areEqual(this.chatThreadId, messageEntity.chatThreadId) && Intrinsics.areEqual(this.content, messageEntity.content) && Intrinsics.areEqual(this.createdAt, messageEntity.createdAt) && Intrinsics.areEqual(this.attachments, messageEntity.attachments) && Intrinsics.areEqual(this.association, messageEntity.association) && this.status == messageEntity.status && Intrinsics.areEqual(this.createdBy, messageEntity.createdBy) && this.isFlagged == messageEntity.isFlagged && Intrinsics.areEqual(this.flagId, messageEntity.flagId) && Intrinsics.areEqual(this.flagDetails, messageEntity.flagDetails) && Intrinsics.areEqual(this.messageType, messageEntity.messageType) && Intrinsics.areEqual(this.visibility, messageEntity.visibility) && Intrinsics.areEqual(this.translatedContent, messageEntity.translatedContent) && Intrinsics.areEqual(this.translatedLanguage, messageEntity.translatedLanguage);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with Long.hashCode(rowId) times 31, then folds in messageId, deliveryId
        // and chatThreadId in constructor order; for rowId 1 the seed is 31.
        int partialHash = W_2.l(this.chatThreadId, W_2.l(this.deliveryId, W_2.l(this.messageId, Long.hashCode(this.rowId) * 31, 31), 31), 31);
        AssociationEntity associationEntity = this.association;
        // Continues from content through translatedLanguage: association adds 0 when null, status
        // is added as its raw int before the next multiply by 31, and isFlagged adds 1231 for true
        // or 1237 for false, the values Boolean.hashCode uses. The other fields need no null
        // guards because the constructor has already rejected null for them.
        return this.translatedLanguage.hashCode() + W_2.l(this.translatedContent, W_2.l(this.visibility, W_2.l(this.messageType, (this.flagDetails.hashCode() + W_2.l(this.flagId, (W_2.l(this.createdBy, (((W_2.m(this.attachments, W_2.l(this.createdAt, W_2.l(this.content, partialHash, 31), 31), 31) + (associationEntity == null ? 0 : associationEntity.hashCode())) * 31) + this.status) * 31, 31) + (this.isFlagged ? 1231 : 1237)) * 31, 31)) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        // The row id is labelled id in the output, not rowId, so log lines show id= for it.
        StringBuilder sb = new StringBuilder("MessageEntity(id=");
        sb.append(this.rowId);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", deliveryId=");
        sb.append(this.deliveryId);
        sb.append(", chatThreadId=");
        sb.append(this.chatThreadId);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", association=");
        // association is the only value in this output that can print as null.
        sb.append(this.association);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", createdBy=");
        sb.append(this.createdBy);
        sb.append(", isFlagged=");
        sb.append(this.isFlagged);
        sb.append(", flagId=");
        sb.append(this.flagId);
        sb.append(", flagDetails=");
        sb.append(this.flagDetails);
        sb.append(", messageType=");
        sb.append(this.messageType);
        sb.append(", visibility=");
        sb.append(this.visibility);
        sb.append(", translatedContent=");
        sb.append(this.translatedContent);
        sb.append(", translatedLanguage=");
        return StringUtils.n(sb, this.translatedLanguage, ")");
    }

    /**
     * Every null check runs before any field is assigned, so a null argument throws before the
     * object exists; association is the one reference parameter left unchecked, and rowId, status
     * and isFlagged are primitives with no range checks.
     */
    public MessageEntity(long rowId, String messageId, String deliveryId, String chatThreadId, String content, String createdAt, List<AttachmentEntity> attachments, AssociationEntity associationEntity, int status, String createdBy, boolean isFlagged, String flagId, FlagDetailsEntity flagDetails, String messageType, String visibility, String translatedContent, String translatedLanguage) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(deliveryId, "deliveryId");
        Intrinsics.checkNotNullParameter(chatThreadId, "chatThreadId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        Intrinsics.checkNotNullParameter(flagId, "flagId");
        Intrinsics.checkNotNullParameter(flagDetails, "flagDetails");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(translatedContent, "translatedContent");
        Intrinsics.checkNotNullParameter(translatedLanguage, "translatedLanguage");
        this.rowId = rowId;
        this.messageId = messageId;
        this.deliveryId = deliveryId;
        this.chatThreadId = chatThreadId;
        this.content = content;
        this.createdAt = createdAt;
        this.attachments = attachments;
        this.association = associationEntity;
        this.status = status;
        this.createdBy = createdBy;
        this.isFlagged = isFlagged;
        this.flagId = flagId;
        this.flagDetails = flagDetails;
        this.messageType = messageType;
        this.visibility = visibility;
        this.translatedContent = translatedContent;
        this.translatedLanguage = translatedLanguage;
    }
}
