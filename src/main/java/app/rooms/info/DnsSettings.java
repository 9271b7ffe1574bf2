/*
 * Holds one client's chat, badges and GraphQL endpoint addresses plus a flag for flagged messages,
 * as an immutable value with equality, hashing and a text form over all six fields. NetworkRequest
 * builds it from the settings response and uses empty strings wherever an address is absent,
 * including in its fallback result.
 */
package app.rooms.info;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import com.google.crypto.tink.shaded.protobuf.W_2;

public final class DnsSettings {
    public final String chatUrl;
    public final String badgesUrl;
    public final String chatWS;
    public final String badgesWS;
    public final boolean isFlaggedMessagesActive;
    public final String graphqlWebsocketsUrl;

    /**
     * Each string argument must be non-null, since each check throws otherwise, but empty strings
     * are accepted. The GraphQL URL comes before the flag here, although the fields and equals put
     * the flag first, so callers must pass the arguments in this order.
     */
    public DnsSettings(String chatUrl, String badgesUrl, String chatWS, String badgesWS, String graphqlWebsocketsUrl, boolean isFlaggedMessagesActive) {
        Intrinsics.checkNotNullParameter(chatUrl, "chatUrl");
        Intrinsics.checkNotNullParameter(badgesUrl, "badgesUrl");
        Intrinsics.checkNotNullParameter(chatWS, "chatWS");
        Intrinsics.checkNotNullParameter(badgesWS, "badgesWS");
        Intrinsics.checkNotNullParameter(graphqlWebsocketsUrl, "graphqlWebsocketsUrl");
        this.chatUrl = chatUrl;
        this.badgesUrl = badgesUrl;
        this.chatWS = chatWS;
        this.badgesWS = badgesWS;
        this.isFlaggedMessagesActive = isFlaggedMessagesActive;
        this.graphqlWebsocketsUrl = graphqlWebsocketsUrl;
    }

    /**
     * Two settings are equal only when all four endpoint strings, the flag and the GraphQL URL
     * match; the checks stop at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DnsSettings)) {
            return false;
        }
        DnsSettings dnsSettings = (DnsSettings) other;
        String otherChatUrl = dnsSettings.chatUrl;
        if (!Intrinsics.areEqual(this.chatUrl, otherChatUrl)) {
            return false;
        }
        String otherBadgesUrl = dnsSettings.badgesUrl;
        if (!Intrinsics.areEqual(this.badgesUrl, otherBadgesUrl)) {
            return false;
        }
        String otherChatWS = dnsSettings.chatWS;
        if (!Intrinsics.areEqual(this.chatWS, otherChatWS)) {
            return false;
        }
        String otherBadgesWS = dnsSettings.badgesWS;
        if (!Intrinsics.areEqual(this.badgesWS, otherBadgesWS)) {
            return false;
        }
        boolean otherFlaggedMessagesActive = dnsSettings.isFlaggedMessagesActive;
        if (this.isFlaggedMessagesActive != otherFlaggedMessagesActive) {
            return false;
        }
        String otherGraphqlWebsocketsUrl = dnsSettings.graphqlWebsocketsUrl;
        if (!Intrinsics.areEqual(this.graphqlWebsocketsUrl, otherGraphqlWebsocketsUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each string field's hash together with the flag, which counts as 1231 when true and
     * 1237 when false (the values Boolean.hashCode uses), so settings that are equal under equals
     * hash alike.
     */
    public int hashCode() {
        return this.graphqlWebsocketsUrl.hashCode() + ((W_2.l(this.badgesWS, W_2.l(this.chatWS, W_2.l(this.badgesUrl, this.chatUrl.hashCode() * 31, 31), 31), 31) + (this.isFlaggedMessagesActive ? 1231 : 1237)) * 31);
    }

    /**
     * Fields appear in the same order as in equals, for example DNSSettings(chatUrl=a,
     * badgesUrl=b, chatWS=c, badgesWS=d, isFlaggedMessagesActive=false, graphqlWebsocketsUrl=e).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DNSSettings(chatUrl=");
        sb.append(this.chatUrl);
        sb.append(", badgesUrl=");
        sb.append(this.badgesUrl);
        sb.append(", chatWS=");
        sb.append(this.chatWS);
        sb.append(", badgesWS=");
        sb.append(this.badgesWS);
        sb.append(", isFlaggedMessagesActive=");
        sb.append(this.isFlaggedMessagesActive);
        sb.append(", graphqlWebsocketsUrl=");
        return StringUtils.appendAndBuild(sb, this.graphqlWebsocketsUrl, ")");
    }
}
