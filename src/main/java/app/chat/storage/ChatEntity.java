/*
 * Holds one chat thread's data: identity and class context, the last message and its sender,
 * unread state, participant and attachment counts, and flag and resolution details. Most strings
 * and the wards list are required non-null at construction, while groups and the four
 * flag-resolution strings may be null. equals and hashCode both cover all twenty-four fields in
 * the same order, including the two mutable unread fields, and toString renders every field by
 * name.
 */
package app.chat.storage;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChatEntity {
    public final int attachmentCount;
    public final String channel;
    public final String chatType;
    public final String classId;
    public final int flaggedMessage;
    /**
     * groups and wards are raw Lists; equality uses the lists' own equals, so element order and
     * each element's equals decide whether two chats match.
     */
    public final List groups;
    public final String id;
    public final boolean isFlagged;
    public final String lastMessage;
    public final long lastMessageReadAt;
    /**
     * messageFlagId, resolvedAt, resolutionType and status are the string fields left out of the
     * constructor's null checks; hashCode counts a null one as 0 and equals treats two nulls as
     * equal.
     */
    public final String messageFlagId;
    public final String resolvedAt;
    public final String resolutionType;
    public final String sentAt;
    public final String sentBy;
    public final String status;
    public final boolean showTranslateBanner;
    public final String termId;
    public final String threadType;
    public final String title;
    public final int totalParticipants;
    /**
     * unreadMessages and unreadMessagesCount are the only non-final fields, and both feed equals
     * and hashCode; changing either while the entity is held in a hash-based set or as a map key
     * leaves it filed under its old hash. Nothing in this class keeps the boolean and the count
     * consistent with each other.
     */
    public boolean unreadMessages;
    public int unreadMessagesCount;
    public final List wards;

    /**
     * Twenty-four positional arguments whose order differs from field declaration order:
     * unreadMessages and unreadMessagesCount sit between sentAt and chatType, and groups between
     * flaggedMessage and isFlagged. Only id, termId, classId, channel, title, lastMessage, sentAt,
     * chatType, wards, sentBy and threadType are null-checked.
     */
    public ChatEntity(String id, String termId, String classId, String channel, String title, int attachmentCount, String lastMessage, String sentAt, boolean unreadMessages, int unreadMessagesCount, String chatType, int totalParticipants, int flaggedMessage, List groups, boolean isFlagged, String status, String resolvedAt, String messageFlagId, String resolutionType, List wards, String sentBy, String threadType, long lastMessageReadAt, boolean showTranslateBanner) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(termId, "termId");
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(sentAt, "sentAt");
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        Intrinsics.checkNotNullParameter(wards, "wards");
        Intrinsics.checkNotNullParameter(sentBy, "sentBy");
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        this.id = id;
        this.termId = termId;
        this.classId = classId;
        this.channel = channel;
        this.title = title;
        this.attachmentCount = attachmentCount;
        this.lastMessage = lastMessage;
        this.sentAt = sentAt;
        this.unreadMessages = unreadMessages;
        this.unreadMessagesCount = unreadMessagesCount;
        this.chatType = chatType;
        this.totalParticipants = totalParticipants;
        this.flaggedMessage = flaggedMessage;
        this.groups = groups;
        this.isFlagged = isFlagged;
        this.status = status;
        this.resolvedAt = resolvedAt;
        this.messageFlagId = messageFlagId;
        this.resolutionType = resolutionType;
        this.wards = wards;
        this.sentBy = sentBy;
        this.threadType = threadType;
        this.lastMessageReadAt = lastMessageReadAt;
        this.showTranslateBanner = showTranslateBanner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatEntity)) {
            return false;
        }
        ChatEntity chatEntity = (ChatEntity) obj;
        if (!Intrinsics.areEqual(this.id, chatEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termId, chatEntity.termId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classId, chatEntity.classId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, chatEntity.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, chatEntity.title)) {
            return false;
        }
        if (this.attachmentCount != chatEntity.attachmentCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessage, chatEntity.lastMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentAt, chatEntity.sentAt)) {
            return false;
        }
        if (this.unreadMessages != chatEntity.unreadMessages) {
            return false;
        }
        if (this.unreadMessagesCount != chatEntity.unreadMessagesCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatType, chatEntity.chatType)) {
            return false;
        }
        if (this.totalParticipants != chatEntity.totalParticipants) {
            return false;
        }
        if (this.flaggedMessage != chatEntity.flaggedMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, chatEntity.groups)) {
            return false;
        }
        if (this.isFlagged != chatEntity.isFlagged) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, chatEntity.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolvedAt, chatEntity.resolvedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageFlagId, chatEntity.messageFlagId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolutionType, chatEntity.resolutionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wards, chatEntity.wards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentBy, chatEntity.sentBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadType, chatEntity.threadType)) {
            return false;
        }
        if (this.lastMessageReadAt != chatEntity.lastMessageReadAt) {
            return false;
        }
        if (this.showTranslateBanner != chatEntity.showTranslateBanner) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the fields in equals order as a running total multiplied by 31: strings pass
        // through W_2.l, ints such as attachmentCount are added directly, and booleans contribute
        // 1231 for true or 1237 for false.
        int prefixHash = (W_2.l(this.sentAt, W_2.l(this.lastMessage, (W_2.l(this.title, W_2.l(this.channel, W_2.l(this.classId, W_2.l(this.termId, this.id.hashCode() * 31, 31), 31), 31), 31) + this.attachmentCount) * 31, 31), 31) + (this.unreadMessages ? 1231 : 1237)) * 31;
        int chatTypeHash = (W_2.l(this.chatType, (prefixHash + this.unreadMessagesCount) * 31, 31) + this.totalParticipants) * 31;
        // groups here and wards further down are the list fields and go through W_2.m instead of
        // W_2.l.
        int flagHash = (W_2.m(this.groups, (chatTypeHash + this.flaggedMessage) * 31, 31) + (this.isFlagged ? 1231 : 1237)) * 31;
        String status = this.status;
        // The four nullable strings get an explicit null test and contribute 0 when absent, so a
        // chat with no flag details still hashes without throwing.
        int statusHash = (flagHash + (status == null ? 0 : status.hashCode())) * 31;
        String resolvedAt = this.resolvedAt;
        int resolvedAtHash = (statusHash + (resolvedAt == null ? 0 : resolvedAt.hashCode())) * 31;
        String messageFlagId = this.messageFlagId;
        int messageFlagIdHash = (resolvedAtHash + (messageFlagId == null ? 0 : messageFlagId.hashCode())) * 31;
        String resolutionType = this.resolutionType;
        int resolutionTypeHash = (messageFlagIdHash + (resolutionType != null ? resolutionType.hashCode() : 0)) * 31;
        int senderHash = W_2.l(this.threadType, W_2.l(this.sentBy, W_2.m(this.wards, resolutionTypeHash, 31), 31), 31);
        long readAt = this.lastMessageReadAt;
        // Folds the 64-bit read time as Long.hashCode does, high half XOR low half: for readAt of
        // 2^32 + 5 the halves are 1 and 5, giving 4. showTranslateBanner is added last as 1231 or
        // 1237.
        return (senderHash + (int) (readAt ^ (readAt >>> 32))) * 31 + (this.showTranslateBanner ? 1231 : 1237);
    }

    @Override
    public String toString() {
        boolean unreadMessages = this.unreadMessages;
        int unreadMessagesCount = this.unreadMessagesCount;
        StringBuilder sb = new StringBuilder("ChatEntity(id=");
        sb.append(this.id);
        sb.append(", termId=");
        sb.append(this.termId);
        sb.append(", classId=");
        sb.append(this.classId);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", attachmentCount=");
        sb.append(this.attachmentCount);
        sb.append(", lastMessage=");
        sb.append(this.lastMessage);
        sb.append(", sentAt=");
        sb.append(this.sentAt);
        sb.append(", unreadMessages=");
        sb.append(unreadMessages);
        sb.append(", unreadMessagesCount=");
        sb.append(unreadMessagesCount);
        sb.append(", chatType=");
        sb.append(this.chatType);
        sb.append(", totalParticipants=");
        sb.append(this.totalParticipants);
        sb.append(", flaggedMessage=");
        sb.append(this.flaggedMessage);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", isFlagged=");
        sb.append(this.isFlagged);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", resolvedAt=");
        sb.append(this.resolvedAt);
        sb.append(", messageFlagId=");
        sb.append(this.messageFlagId);
        sb.append(", resolutionType=");
        sb.append(this.resolutionType);
        sb.append(", wards=");
        sb.append(this.wards);
        sb.append(", sentBy=");
        sb.append(this.sentBy);
        sb.append(", threadType=");
        sb.append(this.threadType);
        sb.append(", lastMessageReadAt=");
        sb.append(this.lastMessageReadAt);
        sb.append(", showTranslateBanner=");
        // The last field, showTranslateBanner, and the closing parenthesis are handed to W_2.v
        // together with the builder to produce the returned text.
        return W_2.v(sb, this.showTranslateBanner, ")");
    }
}
