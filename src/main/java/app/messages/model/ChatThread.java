/*
 * Immutable chat-thread value that carries the last Message object where Chat carries last-message
 * text and time. Its constructor takes 13 arguments and fills the other nine fields with fixed
 * values: zero counters, empty strings, false, empty lists and a flag-details object with all-null
 * parts. As a result, only the passed values differ between instances. equals, hashCode and
 * toString cover all 22 fields, including the fixed ones.
 */
package app.messages.model;


import com.branelor.thrillshare.messages.provider.domain.model.Message;
import com.branelor.thrillshare.messages.provider.repository.remote.models.FlagDetailsDTO;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ChatThread {
    public final String id;

    public final String termId;

    public final String classId;

    public final String channel;

    public final String title;

    public final String attachmentCount;

    public final Message lastMessage;

    public final List<Participant> participants;

    public final boolean unreadMessages;

    /**
     * Taken from the constructor argument; it is a separate field from flaggedMessageCount, which
     * the constructor always sets to 0.
     */
    public final int flaggedMessage;

    public final int unreadMessagesCount;

    public final String chatType;

    public final int totalParticipants;

    public final int flaggedMessageCount;

    public final List groups;

    public final boolean isFlagged;

    public final FlagDetailsDTO flagDetails;

    public final List wards;

    public final String threadType;

    public final long lastMessageReadAt;

    public final boolean translateMessages;

    public final boolean showTranslateBanner;

    /**
     * Performs no null checks, unlike Chat. hashCode dereferences id and lastMessage directly, so
     * both must be non-null before an instance is hashed.
     */
    public ChatThread(String id, String termId, String classId, String channel, String title, String attachmentCount, Message lastMessage, List participants, boolean unreadMessages, int flaggedMessage, long lastMessageReadAt, boolean translateMessages, boolean showTranslateBanner) {
        // A single empty-list instance backs both groups and wards, so those two fields refer to
        // the same object.
        List list = EmptyList.INSTANCE;
        // Each thread gets its own FlagDetailsDTO, so whether two threads compare equal depends on
        // FlagDetailsDTO's own equals rather than on identity.
        FlagDetailsDTO flagDetailsDTO = new FlagDetailsDTO(null, null, null, null, null);
        this.id = id;
        this.termId = termId;
        this.classId = classId;
        this.channel = channel;
        this.title = title;
        this.attachmentCount = attachmentCount;
        this.lastMessage = lastMessage;
        this.participants = participants;
        this.unreadMessages = unreadMessages;
        this.flaggedMessage = flaggedMessage;
        // These defaults are fixed, so a thread built here always reports a zero unread count,
        // participant total and flagged count, an empty chatType and threadType, and isFlagged
        // false, whatever the message or participants contain.
        this.unreadMessagesCount = 0;
        this.chatType = "";
        this.totalParticipants = 0;
        this.flaggedMessageCount = 0;
        this.groups = list;
        this.isFlagged = false;
        this.flagDetails = flagDetailsDTO;
        this.wards = list;
        this.threadType = "";
        this.lastMessageReadAt = lastMessageReadAt;
        this.translateMessages = translateMessages;
        this.showTranslateBanner = showTranslateBanner;
    }

    /**
     * Compares all 22 fields, fixed ones included, and compares lastMessage through Message's own
     * equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatThread)) {
            return false;
        }
        ChatThread chatThread = (ChatThread) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, chatThread.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.termId, chatThread.termId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.classId, chatThread.classId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.channel, chatThread.channel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, chatThread.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachmentCount, chatThread.attachmentCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastMessage, chatThread.lastMessage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.participants, chatThread.participants)) {
            return false;
        }
        if (this.unreadMessages != chatThread.unreadMessages) {
            return false;
        }
        if (this.flaggedMessage != chatThread.flaggedMessage) {
            return false;
        }
        if (this.unreadMessagesCount != chatThread.unreadMessagesCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chatType, chatThread.chatType)) {
            return false;
        }
        if (this.totalParticipants != chatThread.totalParticipants) {
            return false;
        }
        if (this.flaggedMessageCount != chatThread.flaggedMessageCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.groups, chatThread.groups)) {
            return false;
        }
        if (this.isFlagged != chatThread.isFlagged) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.flagDetails, chatThread.flagDetails)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.wards, chatThread.wards)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.threadType, chatThread.threadType)) {
            return false;
        }
        if (this.lastMessageReadAt != chatThread.lastMessageReadAt) {
            return false;
        }
        if (this.translateMessages != chatThread.translateMessages) {
            return false;
        }
        if (this.showTranslateBanner != chatThread.showTranslateBanner) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from id.hashCode(). lastMessage.hashCode()
        // is called directly, so a null lastMessage throws here. Each boolean adds 1231 or 1237,
        // and lastMessageReadAt is reduced to an int by XOR of its two 32-bit halves; for example,
        // 1L<<32 folds to 1.
        return ((W_2.l(this.threadType, W_2.m(this.wards, ((W_2.m(this.groups, ((W_2.l(this.chatType, (((W_2.m(this.participants, (this.lastMessage.hashCode() + W_2.l(this.attachmentCount, W_2.l(this.title, W_2.l(this.channel, W_2.l(this.classId, W_2.l(this.termId, this.id.hashCode() * 31, 31), 31), 31), 31), 31)) * 31, 31) + (this.unreadMessages ? 1231 : 1237)) * 31 + this.flaggedMessage) * 31 + this.unreadMessagesCount) * 31, 31) + this.totalParticipants) * 31 + this.flaggedMessageCount) * 31, 31) + (this.isFlagged ? 1231 : 1237)) * 31 + (this.flagDetails == null ? 0 : this.flagDetails.hashCode())) * 31, 31), 31) + (int) (this.lastMessageReadAt ^ (this.lastMessageReadAt >>> 32))) * 31 + (this.translateMessages ? 1231 : 1237)) * 31 + (this.showTranslateBanner ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatThread(id=");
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
        // The lastMessage field is printed under the label lastMessageSent.
        sb.append(", lastMessageSent=");
        sb.append(this.lastMessage);
        sb.append(", participants=");
        sb.append(this.participants);
        sb.append(", unreadMessages=");
        sb.append(this.unreadMessages);
        sb.append(", flaggedMessage=");
        sb.append(this.flaggedMessage);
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
