/*
 * Holds a user session as an immutable value: identity, organization and media ids, profile
 * strings, role and permission maps, a nested TokenPrefs and service URL strings. The long
 * constructor takes every value plus a bit mask. Each set bit swaps its argument for a default,
 * then the non-null checks run and the fields are assigned. The no-argument constructor passes all
 * bits set, which gives a session of empty strings, empty collections and -1 or 0 ids. equals,
 * hashCode and toString cover every field, including the two that are set without arguments.
 */
package data.prefs;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AppSession {
    public final String roomsUserId;

    public final String acceptedTermsOfUseDate;

    public final String avatar;

    public final String chatURL;

    public final String badgesURL;

    public final String clientIdAuth;

    public final String clientSecret;

    public final String countryDomain;
    public final String email;

    public final String firstName;

    public final String lastName;

    /**
     * Always the shared empty list: the constructor assigns EmptyList.INSTANCE, and no parameter
     * feeds this field.
     */
    public final List mediaProfiles;

    /**
     * Defaults to 0 under mask bit 0x4, unlike the other ids, which default to -1.
     */
    public final long clientId;

    public final List roomsFormsFilters;

    public final String sectionUrn;

    /**
     * Defaults to the shared empty map under 0x800000; otherwise the constructor stores the
     * reference it is given.
     */
    public final Map brivoNorRoles;

    public final String socketURL;

    public final String userType;

    /**
     * Never null after construction; the default is a TokenPrefs with five empty strings and -1
     * for both longs.
     */
    public final TokenPrefs userToken;

    /**
     * Always -1: the constructor assigns it directly and takes no parameter for it, yet it still
     * takes part in equals and hashCode.
     */
    public final long parentOrgId;

    public final long mediaUserId;

    public final long mediaDefaultProfileId;

    public final long defaultSchool;

    public final long primaryOrganizationId;

    /**
     * Set from the argument or false; it defaults separately from acceptedTermsOfUseDate, which
     * becomes an empty string under its own bit.
     */
    public final boolean acceptedTermsOfUse;

    public final Map sessionRoles;

    public final List mediaRoles;

    public final Map mediaPermissions;

    public final boolean globalPostingEnabled;

    /**
     * Stored as given, or 0 under mask bit 0x80000; the constructor applies no range check.
     */
    public final int productPermission;

    /**
     * Defaults to 0 under mask bit 0x200000, like clientId.
     */
    public final long section;

    /**
     * The all-defaults session (every mask bit set), as Kotlin's AppSession() builds it: empty
     * strings, ids -1 (clientId and section 0), empty collections and the default token.
     */
    public AppSession() {
        // 0x7FFFFFFF sets bits 0 to 30, which covers every mask the long constructor tests, so
        // each null, false or zero passed here is replaced before the null checks.
        this(null, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, false, null, null, null, null, false, 0, null, 0L, null, null, null, null, null, null, null, null, null, 0x7FFFFFFF);
    }

    /**
     * Takes every stored value plus the defaults mask; for example, defaults 0x88 has bits 0x8 and
     * 0x80 set, so mediaUserId becomes -1 and email becomes empty while every other argument is
     * kept.
     */
    public AppSession(String roomsUserId, long clientId, long mediaUserId, long mediaDefaultProfileId, long defaultSchool, long primaryOrganizationId, String email, String avatar, String firstName, String lastName, String userType, boolean acceptedTermsOfUse, String acceptedTermsOfUseDate, Map sessionRoles, List mediaRoles, Map mediaPermissions, boolean globalPostingEnabled, int productPermission, TokenPrefs userToken, long section, String sectionUrn, Map brivoNorRoles, String chatURL, String badgesURL, String countryDomain, String socketURL, List roomsFormsFilters, String clientIdAuth, String clientSecret, int defaults) {
        // each set bit of defaults replaces the matching argument with its default value
        roomsUserId = (defaults & 0x1) != 0 ? "" : roomsUserId;
        // Parameters are reassigned in place, so the checks and field assignments below see the
        // defaulted values.
        clientId = (defaults & 0x4) != 0 ? 0L : clientId;
        // The four organization and media ids from here down default to -1 rather than 0.
        mediaUserId = (defaults & 0x8) != 0 ? -1L : mediaUserId;
        mediaDefaultProfileId = (defaults & 0x10) != 0 ? -1L : mediaDefaultProfileId;
        defaultSchool = (defaults & 0x20) != 0 ? -1L : defaultSchool;
        primaryOrganizationId = (defaults & 0x40) != 0 ? -1L : primaryOrganizationId;
        email = (defaults & 0x80) != 0 ? "" : email;
        avatar = (defaults & 0x100) != 0 ? "" : avatar;
        firstName = (defaults & 0x200) != 0 ? "" : firstName;
        lastName = (defaults & 0x400) != 0 ? "" : lastName;
        userType = (defaults & 0x800) != 0 ? "" : userType;
        acceptedTermsOfUse = (defaults & 0x1000) != 0 ? false : acceptedTermsOfUse;
        acceptedTermsOfUseDate = (defaults & 0x2000) != 0 ? "" : acceptedTermsOfUseDate;
        // Defaulted maps and lists are Kotlin's shared read-only empty instances, so every
        // defaulted session shares them.
        sessionRoles = (defaults & 0x4000) != 0 ? MapsKt.emptyMap() : sessionRoles;
        mediaRoles = (defaults & 0x8000) != 0 ? EmptyList.INSTANCE : mediaRoles;
        mediaPermissions = (defaults & 0x10000) != 0 ? MapsKt.emptyMap() : mediaPermissions;
        globalPostingEnabled = (defaults & 0x40000) != 0 ? false : globalPostingEnabled;
        productPermission = (defaults & 0x80000) != 0 ? 0 : productPermission;
        // Builds a new default token each time this bit is set, rather than sharing one instance.
        userToken = (defaults & 0x100000) != 0 ? new TokenPrefs("", "", "", "", "", -1L, -1L) : userToken;
        section = (defaults & 0x200000) != 0 ? 0L : section;
        sectionUrn = (defaults & 0x400000) != 0 ? "" : sectionUrn;
        brivoNorRoles = (defaults & 0x800000) != 0 ? MapsKt.emptyMap() : brivoNorRoles;
        chatURL = (defaults & 0x1000000) != 0 ? "" : chatURL;
        badgesURL = (defaults & 0x2000000) != 0 ? "" : badgesURL;
        countryDomain = (defaults & 0x4000000) != 0 ? "" : countryDomain;
        socketURL = (defaults & 0x8000000) != 0 ? "" : socketURL;
        roomsFormsFilters = (defaults & 0x10000000) != 0 ? EmptyList.INSTANCE : roomsFormsFilters;
        clientIdAuth = (defaults & 0x20000000) != 0 ? "" : clientIdAuth;
        clientSecret = (defaults & 0x40000000) != 0 ? "" : clientSecret;
        // Runs after defaulting, so a null argument passes only when its mask bit is set; any
        // other null reference argument fails here before any field is assigned.
        Intrinsics.checkNotNullParameter(roomsUserId, "roomsUserId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(acceptedTermsOfUseDate, "acceptedTermsOfUseDate");
        Intrinsics.checkNotNullParameter(sessionRoles, "sessionRoles");
        Intrinsics.checkNotNullParameter(mediaRoles, "mediaRoles");
        Intrinsics.checkNotNullParameter(mediaPermissions, "mediaPermissions");
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        Intrinsics.checkNotNullParameter(sectionUrn, "sectionUrn");
        Intrinsics.checkNotNullParameter(brivoNorRoles, "brivoNorRoles");
        Intrinsics.checkNotNullParameter(chatURL, "chatURL");
        Intrinsics.checkNotNullParameter(badgesURL, "badgesURL");
        Intrinsics.checkNotNullParameter(countryDomain, "countryDomain");
        Intrinsics.checkNotNullParameter(socketURL, "socketURL");
        Intrinsics.checkNotNullParameter(roomsFormsFilters, "roomsFormsFilters");
        Intrinsics.checkNotNullParameter(clientIdAuth, "clientIdAuth");
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        // From here on every reference field is non-null, which hashCode relies on when it calls
        // hashCode on each one without a check.
        this.roomsUserId = roomsUserId;
        // no argument sets the parent organization id
        this.parentOrgId = -1L;
        this.clientId = clientId;
        this.mediaUserId = mediaUserId;
        this.mediaDefaultProfileId = mediaDefaultProfileId;
        this.defaultSchool = defaultSchool;
        this.primaryOrganizationId = primaryOrganizationId;
        this.email = email;
        this.avatar = avatar;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userType = userType;
        this.acceptedTermsOfUse = acceptedTermsOfUse;
        this.acceptedTermsOfUseDate = acceptedTermsOfUseDate;
        this.sessionRoles = sessionRoles;
        this.mediaRoles = mediaRoles;
        this.mediaPermissions = mediaPermissions;
        // no argument sets the media profiles
        this.mediaProfiles = EmptyList.INSTANCE;
        this.globalPostingEnabled = globalPostingEnabled;
        this.productPermission = productPermission;
        this.userToken = userToken;
        this.section = section;
        this.sectionUrn = sectionUrn;
        this.brivoNorRoles = brivoNorRoles;
        this.chatURL = chatURL;
        this.badgesURL = badgesURL;
        this.countryDomain = countryDomain;
        this.socketURL = socketURL;
        this.roomsFormsFilters = roomsFormsFilters;
        this.clientIdAuth = clientIdAuth;
        this.clientSecret = clientSecret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSession)) {
            return false;
        }
        AppSession appSession = (AppSession) obj;
        // Compares every field, including parentOrgId and mediaProfiles; reference fields go
        // through areEqual and primitives through ==, and maps and lists compare by contents, so a
        // defaulted empty map equals any other empty map.
        return Intrinsics.areEqual((Object) this.roomsUserId, (Object) appSession.roomsUserId) && this.parentOrgId == appSession.parentOrgId && this.clientId == appSession.clientId && this.mediaUserId == appSession.mediaUserId && this.mediaDefaultProfileId == appSession.mediaDefaultProfileId && this.defaultSchool == appSession.defaultSchool && this.primaryOrganizationId == appSession.primaryOrganizationId && Intrinsics.areEqual(this.email, appSession.email) && Intrinsics.areEqual(this.avatar, appSession.avatar) && Intrinsics.areEqual(this.firstName, appSession.firstName) && Intrinsics.areEqual(this.lastName, appSession.lastName) && Intrinsics.areEqual(this.userType, appSession.userType) && this.acceptedTermsOfUse == appSession.acceptedTermsOfUse && Intrinsics.areEqual(this.acceptedTermsOfUseDate, appSession.acceptedTermsOfUseDate) && Intrinsics.areEqual(this.sessionRoles, appSession.sessionRoles) && Intrinsics.areEqual(this.mediaRoles, appSession.mediaRoles) && Intrinsics.areEqual(this.mediaPermissions, appSession.mediaPermissions) && Intrinsics.areEqual(this.mediaProfiles, appSession.mediaProfiles) && this.globalPostingEnabled == appSession.globalPostingEnabled && this.productPermission == appSession.productPermission && Intrinsics.areEqual(this.userToken, appSession.userToken) && this.section == appSession.section && Intrinsics.areEqual(this.sectionUrn, appSession.sectionUrn) && Intrinsics.areEqual(this.brivoNorRoles, appSession.brivoNorRoles) && Intrinsics.areEqual(this.chatURL, appSession.chatURL) && Intrinsics.areEqual(this.badgesURL, appSession.badgesURL) && Intrinsics.areEqual(this.countryDomain, appSession.countryDomain) && Intrinsics.areEqual(this.socketURL, appSession.socketURL) && Intrinsics.areEqual(this.roomsFormsFilters, appSession.roomsFormsFilters) && Intrinsics.areEqual(this.clientIdAuth, appSession.clientIdAuth) && Intrinsics.areEqual(this.clientSecret, appSession.clientSecret);
    }

    @Override
    public final int hashCode() {
        // Folds every field into result in the same order as equals, multiplying by 31 before each
        // step; int overflow simply wraps.
        int result = this.roomsUserId.hashCode();
        // Longs fold as high half XOR low half, as Long.hashCode does; parentOrgId is always -1,
        // whose two halves are both all ones, so it contributes 0.
        result = result * 31 + (int) (this.parentOrgId ^ (this.parentOrgId >>> 32));
        result = result * 31 + (int) (this.clientId ^ (this.clientId >>> 32));
        result = result * 31 + (int) (this.mediaUserId ^ (this.mediaUserId >>> 32));
        result = result * 31 + (int) (this.mediaDefaultProfileId ^ (this.mediaDefaultProfileId >>> 32));
        result = result * 31 + (int) (this.defaultSchool ^ (this.defaultSchool >>> 32));
        result = result * 31 + (int) (this.primaryOrganizationId ^ (this.primaryOrganizationId >>> 32));
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.avatar.hashCode();
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + this.lastName.hashCode();
        result = result * 31 + this.userType.hashCode();
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        result = result * 31 + (this.acceptedTermsOfUse ? 1231 : 1237);
        result = result * 31 + this.acceptedTermsOfUseDate.hashCode();
        result = result * 31 + this.sessionRoles.hashCode();
        result = result * 31 + this.mediaRoles.hashCode();
        result = result * 31 + this.mediaPermissions.hashCode();
        result = result * 31 + this.mediaProfiles.hashCode();
        result = result * 31 + (this.globalPostingEnabled ? 1231 : 1237);
        // productPermission is already an int and is added unchanged.
        result = result * 31 + this.productPermission;
        // Delegates to TokenPrefs.hashCode, which matches the areEqual check on userToken in
        // equals.
        result = result * 31 + this.userToken.hashCode();
        result = result * 31 + (int) (this.section ^ (this.section >>> 32));
        result = result * 31 + this.sectionUrn.hashCode();
        result = result * 31 + this.brivoNorRoles.hashCode();
        result = result * 31 + this.chatURL.hashCode();
        result = result * 31 + this.badgesURL.hashCode();
        result = result * 31 + this.countryDomain.hashCode();
        result = result * 31 + this.socketURL.hashCode();
        result = result * 31 + this.roomsFormsFilters.hashCode();
        result = result * 31 + this.clientIdAuth.hashCode();
        return result * 31 + this.clientSecret.hashCode();
    }

    @Override
    public final String toString() {
        // Lists every field by name and value, with the nested token rendered through
        // TokenPrefs.toString.
        return "AppSession(roomsUserId=" + this.roomsUserId + ", partentOrgId=" + this.parentOrgId + ", clientId=" + this.clientId + ", mediaUserId=" + this.mediaUserId + ", mediaDefaultProfileId=" + this.mediaDefaultProfileId + ", defaultSchool=" + this.defaultSchool + ", primaryOrganizationId=" + this.primaryOrganizationId + ", email=" + this.email + ", avatar=" + this.avatar + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", userType=" + this.userType + ", acceptedTermsOfUse=" + this.acceptedTermsOfUse + ", acceptedTermsOfUseDate=" + this.acceptedTermsOfUseDate + ", sessionRoles=" + this.sessionRoles + ", mediaRoles=" + this.mediaRoles + ", mediaPermissions=" + this.mediaPermissions + ", mediaProfiles=" + this.mediaProfiles + ", globalPostingEnabled=" + this.globalPostingEnabled + ", productPermission=" + this.productPermission + ", userToken=" + this.userToken + ", section=" + this.section + ", sectionUrn=" + this.sectionUrn + ", brivoNorRoles=" + this.brivoNorRoles + ", chatURL=" + this.chatURL + ", badgesURL=" + this.badgesURL + ", countryDomain=" + this.countryDomain + ", socketURL=" + this.socketURL + ", roomsFormsFilters=" + this.roomsFormsFilters + ", clientIdAuth=" + this.clientIdAuth + ", clientSecret=" + this.clientSecret + ")";
    }
}
