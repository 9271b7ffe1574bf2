/*
 * Immutable list-row model for a chat thread, built from raw thread data plus three values derived
 * once in the constructor. messageTypeRes copies userType, avatarUrl keeps the first avatar URL
 * only for threads with few participants, and displayNames prefers group names over participant
 * names. equals compares the 21 constructor values and leaves out the derived fields, which are
 * computed from them. hashCode and toString read the same 21 values. firstParticipantName gives a
 * non-null name for display.
 */
package chat;

import kotlin.jvm.internal.Intrinsics;

import com.branelor.chat.ui.messages.thread.models.FlagDetailsUI;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChatThreadUI {
    public final String id;
    public final String attachmentCount;

    public final String timeAgo;

    public final boolean unreadMessages;

    public final int unreadMessagesCount;

    /**
     * May be null; in that case the constructor leaves avatarUrl null without reading the list.
     */
    public final List participantAvatarUrl;

    public final List participantNames;
    public final List participantIds;
    /**
     * The constructor also stores this value as messageTypeRes, so the two fields always hold the
     * same number.
     */
    public final int userType;

    public final String lastMessage;

    /**
     * Above 2, avatarUrl is left null even when avatar URLs are present.
     */
    public final int totalParticipants;
    public final int flaggedMessageCount;
    /**
     * The constructor iterates this list to build displayNames, so a null list fails there.
     */
    public final List<ChatGroupUI> groups;

    public final boolean isFlagged;
    public final FlagDetailsUI flagDetails;
    public final List wards;
    public final String sentBy;
    public final String threadType;
    /**
     * Compared directly in equals; hashCode folds it to an int by XORing its high and low 32 bits.
     */
    public final long lastMessageReadAt;
    public final boolean translateMessages;
    public final boolean showTranslateBanner;
    // The string resource of the participant type (userType), under the name the thread list's adapter reads
    public final int messageTypeRes;

    // First avatar URL, only kept for threads with at most two participants
    public final String avatarUrl;

    // Group names if there are any, otherwise the participant names
    public final List displayNames;

    /**
     * Checks seven parameters for null through Intrinsics (id, attachmentCount, timeAgo,
     * lastMessage, wards, sentBy, threadType). The avatar, name, id and group lists and
     * flagDetails are stored without a check. After storing everything, it derives avatarUrl and
     * displayNames.
     */
    public ChatThreadUI(String id, String attachmentCount, String timeAgo, boolean unreadMessages,
    int unreadMessagesCount, ArrayList participantAvatarUrl, ArrayList participantNames, ArrayList participantIds,
    int userType, String lastMessage, int totalParticipants, int flaggedMessageCount, ArrayList groups,
    boolean isFlagged, FlagDetailsUI flagDetails, List wards, String sentBy, String threadType,
    long lastMessageReadAt, boolean translateMessages, boolean showTranslateBanner) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(attachmentCount, "attachmentCount");
        Intrinsics.checkNotNullParameter(timeAgo, "timeAgo");
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(wards, "wards");
        Intrinsics.checkNotNullParameter(sentBy, "sentBy");
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        this.id = id;
        this.attachmentCount = attachmentCount;
        this.timeAgo = timeAgo;
        this.unreadMessages = unreadMessages;
        this.unreadMessagesCount = unreadMessagesCount;
        List avatarSource = participantAvatarUrl;
        this.participantAvatarUrl = participantAvatarUrl;
        this.participantNames = participantNames;
        this.participantIds = participantIds;
        this.userType = userType;
        this.messageTypeRes = userType;
        this.lastMessage = lastMessage;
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
        List groupNamesOrNull = null;
        // With 3 participants avatarSource becomes null and no avatar is kept. With 2, the first
        // URL in participantAvatarUrl is kept, or null if that list is empty.
        if (totalParticipants > 2) {
            avatarSource = null;
        }
        this.avatarUrl = avatarSource != null ? (String) CollectionsKt.firstOrNull(avatarSource) : null;
        // The initial capacity is the group count when groups is a Collection and 10 otherwise;
        // one name is collected per group, in list order.
        ArrayList groupNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator it = groups.iterator();
        while (it.hasNext()) {
            groupNames.add(((ChatGroupUI) it.next()).name);
        }
        // An empty groups list leaves groupNamesOrNull null, so displayNames falls back to
        // participantNames. Groups named "Math" and "Art" give ["Math", "Art"] instead.
        if (!groupNames.isEmpty()) {
            groupNamesOrNull = groupNames;
        }
        this.displayNames = groupNamesOrNull == null ? this.participantNames : groupNamesOrNull;
    }

    /**
     * Returns "" when participantNames is empty or its first entry is null, so callers always get
     * a String.
     */
    public final String firstParticipantName() {
        String name = (String) CollectionsKt.firstOrNull(this.participantNames);
        if (name == null) {
            return "";
        }
        return name;
    }

    /**
     * Checks the 21 stored constructor values one by one and returns false at the first
     * difference; the derived fields need no check because equal inputs derive equal values.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatThreadUI)) {
            return false;
        }
        ChatThreadUI chatThreadUI = (ChatThreadUI) obj;
        if (!Intrinsics.areEqual(this.id, chatThreadUI.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentCount, chatThreadUI.attachmentCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeAgo, chatThreadUI.timeAgo)) {
            return false;
        }
        if (this.unreadMessages != chatThreadUI.unreadMessages) {
            return false;
        }
        if (this.unreadMessagesCount != chatThreadUI.unreadMessagesCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participantAvatarUrl, chatThreadUI.participantAvatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participantNames, chatThreadUI.participantNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participantIds, chatThreadUI.participantIds)) {
            return false;
        }
        if (this.userType != chatThreadUI.userType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessage, chatThreadUI.lastMessage)) {
            return false;
        }
        if (this.totalParticipants != chatThreadUI.totalParticipants) {
            return false;
        }
        if (this.flaggedMessageCount != chatThreadUI.flaggedMessageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, chatThreadUI.groups)) {
            return false;
        }
        if (this.isFlagged != chatThreadUI.isFlagged) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flagDetails, chatThreadUI.flagDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wards, chatThreadUI.wards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentBy, chatThreadUI.sentBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadType, chatThreadUI.threadType)) {
            return false;
        }
        if (this.lastMessageReadAt != chatThreadUI.lastMessageReadAt) {
            return false;
        }
        if (this.translateMessages != chatThreadUI.translateMessages) {
            return false;
        }
        if (this.showTranslateBanner != chatThreadUI.showTranslateBanner) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // In the explicit steps the running value is multiplied by 31 before the next field is
        // added. Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        int idHash = this.id.hashCode() * 31;
        int attachmentHash = W_2.l(this.attachmentCount, idHash, 31);
        int unreadHash = ((W_2.l(this.timeAgo, attachmentHash, 31) + (this.unreadMessages ? 1231 : 1237)) * 31
                + this.unreadMessagesCount) * 31;
        int avatarHash = W_2.m(this.participantAvatarUrl, unreadHash, 31);
        int namesHash = W_2.m(this.participantNames, avatarHash, 31);
        int userTypeHash = (W_2.m(this.participantIds, namesHash, 31) + this.userType) * 31;
        int countsHash = ((W_2.l(this.lastMessage, userTypeHash, 31) + this.totalParticipants) * 31
                + this.flaggedMessageCount) * 31;
        int flaggedHash = (W_2.m(this.groups, countsHash, 31) + (this.isFlagged ? 1231 : 1237)) * 31;
        int flagDetailsHash = (this.flagDetails.hashCode() + flaggedHash) * 31;
        int wardsHash = W_2.m(this.wards, flagDetailsHash, 31);
        int sentByHash = W_2.l(this.sentBy, wardsHash, 31);
        int threadTypeHash = W_2.l(this.threadType, sentByHash, 31);
        long readAt = this.lastMessageReadAt;
        // The long is folded as high bits XOR low bits: 0x100000002 gives 1 XOR 2 = 3 before the
        // final booleans are mixed in.
        return ((threadTypeHash + (int) (readAt ^ (readAt >>> 32))) * 31 + (this.translateMessages ? 1231 : 1237)) * 31
                + (this.showTranslateBanner ? 1231 : 1237);
    }

    /**
     * Builds the "ChatThreadUI(...)" text from the 21 constructor values in declaration order,
     * ending with showTranslateBanner and the closing parenthesis; the derived fields are not
     * included.
     */
    public final String toString() {
        StringBuilder rv = new StringBuilder("ChatThreadUI(id=").append(this.id).append(", attachmentCount=").append(this.attachmentCount).append(", timeAgo=").append(this.timeAgo).append(", unreadMessages=").append(this.unreadMessages).append(", unreadMessagesCount=").append(this.unreadMessagesCount).append(", participantAvatarUrl=").append(this.participantAvatarUrl).append(", participantNames=").append(this.participantNames).append(", participantIds=").append(this.participantIds).append(", userType=").append(this.userType).append(", lastMessage=");
        rv.append(this.lastMessage).append(", totalParticipants=").append(this.totalParticipants).append(", flaggedMessageCount=").append(this.flaggedMessageCount).append(", groups=");
        rv.append(this.groups).append(", isFlagged=").append(this.isFlagged).append(", flagDetails=").append(this.flagDetails).append(", wards=");
        rv.append(this.wards).append(", sentBy=").append(this.sentBy).append(", threadType=");
        rv.append(this.threadType).append(", lastMessageReadAt=").append(this.lastMessageReadAt).append(", translateMessages=");
        rv.append(this.translateMessages).append(", showTranslateBanner=");
        return W_2.v(rv, this.showTranslateBanner, ")");
    }
}
