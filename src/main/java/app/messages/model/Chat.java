/*
 * Immutable snapshot of one chat entry: identifiers, title, last-message text and time,
 * participants, unread and flag counters, groups, wards and translation switches. The constructor
 * stores its 23 arguments unchanged after rejecting null for most of the references. equals,
 * hashCode and toString each walk every field in declaration order, so two Chat values act as the
 * same key in sets and maps only when all 23 fields match.
 */
package app.messages.model;


import com.branelor.thrillshare.messages.provider.domain.model.ChatGroup;
import com.branelor.thrillshare.messages.provider.repository.remote.models.FlagDetailsDTO;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.List;

public final class Chat {
    public final String id;

    public final String termId;

    public final String classId;

    public final String channel;

    public final String title;

    public final String attachmentCount;

    public final String lastMessageSent;

    /**
     * The constructor does not null-check this field, unlike the other list fields groups and
     * wards.
     */
    public final List<Participant> participants;

    public final String lastMessageSentAt;

    public final boolean unreadMessages;

    public final int unreadMessagesCount;

    public final String chatType;

    public final int totalParticipants;

    public final int flaggedMessageCount;

    public final List<ChatGroup> groups;

    public final boolean isFlagged;

    /**
     * The constructor does not null-check this field, and hashCode maps a null value to 0 instead
     * of dereferencing it.
     */
    public final FlagDetailsDTO flagDetails;

    public final List wards;

    public final String sentBy;

    public final String threadType;

    /**
     * Held as a long, unlike the String lastMessageSentAt; hashCode folds it to an int by XOR-ing
     * its high and low 32-bit halves.
     */
    public final long lastMessageReadAt;

    public final boolean translateMessages;

    public final boolean showTranslateBanner;

    /**
     * All 23 fields are passed by position, so arguments must follow this parameter order exactly.
     * Neighbouring parameters often share a type, such as the six Strings from id to
     * lastMessageSent or the ints around chatType, and the compiler would not catch a swap between
     * them.
     */
    public Chat(String id, String termId, String classId, String channel, String title, String attachmentCount, String lastMessageSent, List participants, String lastMessageSentAt, boolean unreadMessages, int unreadMessagesCount, String chatType, int totalParticipants, int flaggedMessageCount, List groups, boolean isFlagged, FlagDetailsDTO flagDetails, List wards, String sentBy, String threadType, long lastMessageReadAt, boolean translateMessages, boolean showTranslateBanner) {
        // Rejects null for the 13 references checked here; participants and flagDetails are the
        // two reference arguments stored without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(termId, "termId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classId, "classId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentCount, "attachmentCount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastMessageSent, "lastMessageSent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastMessageSentAt, "lastMessageSentAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatType, "chatType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groups, "groups");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wards, "wards");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sentBy, "sentBy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(threadType, "threadType");
        this.id = id;
        this.termId = termId;
        this.classId = classId;
        this.channel = channel;
        this.title = title;
        this.attachmentCount = attachmentCount;
        this.lastMessageSent = lastMessageSent;
        this.participants = participants;
        this.lastMessageSentAt = lastMessageSentAt;
        this.unreadMessages = unreadMessages;
        this.unreadMessagesCount = unreadMessagesCount;
        this.chatType = chatType;
        this.totalParticipants = totalParticipants;
        this.flaggedMessageCount = flaggedMessageCount;
        this.groups = groups;
        this.isFlagged = isFlagged;
        this.flagDetails = flagDetails;
        this.wards = wards;
        this.sentBy = sentBy;
        this.threadType = threadType;
        this.lastMessageReadAt = lastMessageReadAt;
        this.translateMessages = translateMessages;
        this.showTranslateBanner = showTranslateBanner;
    }

    /**
     * Returns at the first field that differs. Strings, lists and flagDetails go through the
     * null-safe areEqual, while booleans, ints and the long are compared with !=.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chat)) {
            return false;
        }
        Chat chat = (Chat) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, chat.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.termId, chat.termId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.classId, chat.classId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.channel, chat.channel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, chat.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachmentCount, chat.attachmentCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastMessageSent, chat.lastMessageSent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.participants, chat.participants)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastMessageSentAt, chat.lastMessageSentAt)) {
            return false;
        }
        if (this.unreadMessages != chat.unreadMessages) {
            return false;
        }
        if (this.unreadMessagesCount != chat.unreadMessagesCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chatType, chat.chatType)) {
            return false;
        }
        if (this.totalParticipants != chat.totalParticipants) {
            return false;
        }
        if (this.flaggedMessageCount != chat.flaggedMessageCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.groups, chat.groups)) {
            return false;
        }
        if (this.isFlagged != chat.isFlagged) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.flagDetails, chat.flagDetails)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.wards, chat.wards)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sentBy, chat.sentBy)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.threadType, chat.threadType)) {
            return false;
        }
        if (this.lastMessageReadAt != chat.lastMessageReadAt) {
            return false;
        }
        if (this.translateMessages != chat.translateMessages) {
            return false;
        }
        if (this.showTranslateBanner != chat.showTranslateBanner) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31, starting from id.hashCode(), which is non-null because
     * the constructor checks it. The last field, showTranslateBanner, is added without a
     * multiplier. Each boolean adds 1231 when true and 1237 when false, so a true
     * showTranslateBanner adds 1231 to the final sum. Any field added to equals must also be added
     * here, so that equal chats keep equal hashes.
     */
    public final int hashCode() {
        return ((W_2.l(this.threadType, W_2.l(this.sentBy, W_2.m(this.wards, ((W_2.m(this.groups, ((W_2.l(this.chatType, ((W_2.l(this.lastMessageSentAt, W_2.m(this.participants, W_2.l(this.lastMessageSent, W_2.l(this.attachmentCount, W_2.l(this.title, W_2.l(this.channel, W_2.l(this.classId, W_2.l(this.termId, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31) + (this.unreadMessages ? 1231 : 1237)) * 31 + this.unreadMessagesCount) * 31, 31) + this.totalParticipants) * 31 + this.flaggedMessageCount) * 31, 31) + (this.isFlagged ? 1231 : 1237)) * 31 + (this.flagDetails == null ? 0 : this.flagDetails.hashCode())) * 31, 31), 31), 31) + (int) (this.lastMessageReadAt ^ (this.lastMessageReadAt >>> 32))) * 31 + (this.translateMessages ? 1231 : 1237)) * 31 + (this.showTranslateBanner ? 1231 : 1237);
    }

    /**
     * Renders every field as name=value in declaration order inside Chat(...); list fields and
     * flagDetails print through their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Chat(id=");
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
        sb.append(", lastMessageSent=");
        sb.append(this.lastMessageSent);
        sb.append(", participants=");
        sb.append(this.participants);
        sb.append(", lastMessageSentAt=");
        sb.append(this.lastMessageSentAt);
        sb.append(", unreadMessages=");
        sb.append(this.unreadMessages);
        sb.append(", unreadMessagesCount=");
        sb.append(this.unreadMessagesCount);
        sb.append(", chatType=");
        sb.append(this.chatType);
        sb.append(", totalParticipants=");
        sb.append(this.totalParticipants);
        sb.append(", flaggedMessageCount=");
        sb.append(this.flaggedMessageCount);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", isFlagged=");
        sb.append(this.isFlagged);
        sb.append(", flagDetails=");
        sb.append(this.flagDetails);
        sb.append(", wards=");
        sb.append(this.wards);
        sb.append(", sentBy=");
        sb.append(this.sentBy);
        sb.append(", threadType=");
        sb.append(this.threadType);
        sb.append(", lastMessageReadAt=");
        sb.append(this.lastMessageReadAt);
        sb.append(", translateMessages=");
        sb.append(this.translateMessages);
        sb.append(", showTranslateBanner=");
        return W_2.v(sb, this.showTranslateBanner, ")");
    }
}
