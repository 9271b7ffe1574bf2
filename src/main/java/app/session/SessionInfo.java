/*
 * Snapshot of a signed-in session: auth token, name, primary organization, alert settings, allowed
 * organization and section ids, the user, profiles, call lists and a templates flag. The full
 * constructor rejects null for every reference field. equals, hashCode and toString cover all
 * eleven fields. The masked constructor builds the empty session that SessionStore starts with and
 * resets to. Three accessors return the primary organization and the allowed organization ids
 * under other names.
 */
package app.session;

import com.google.crypto.tink.shaded.protobuf.DataClassHelpers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class SessionInfo {
    public final List allowedOrgIds;
    public final List allowedSectionIds;
    /**
     * Always 0 when built by the masked constructor, which takes no argument for it.
     */
    public final int alertsWarningDelay;
    public final String authToken;
    public final List callListsV1;
    public final boolean isAlertsV2Enabled;
    public final String name;
    /**
     * Read by both getOrganizationId and getAccountId. The masked constructor sets it to -1 when
     * bit 4 is set.
     */
    public final long primaryOrgId;
    public final List profiles;
    public final boolean templatesEnabled;
    public final User user;

    public SessionInfo(String authToken, String name, long primaryOrgId, boolean isAlertsV2Enabled, int alertsWarningDelay, List allowedOrgIds, List allowedSectionIds, User user, List profiles, List callListsV1, boolean templatesEnabled) {
        // These checks run before any assignment, so a null argument throws an exception naming
        // the parameter and no half-built object escapes.
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(allowedOrgIds, "allowedOrgIds");
        Intrinsics.checkNotNullParameter(allowedSectionIds, "allowedSectionIds");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        Intrinsics.checkNotNullParameter(callListsV1, "callListsV1");
        this.authToken = authToken;
        this.name = name;
        this.primaryOrgId = primaryOrgId;
        this.isAlertsV2Enabled = isAlertsV2Enabled;
        this.alertsWarningDelay = alertsWarningDelay;
        this.allowedOrgIds = allowedOrgIds;
        this.allowedSectionIds = allowedSectionIds;
        this.user = user;
        this.profiles = profiles;
        this.callListsV1 = callListsV1;
        this.templatesEnabled = templatesEnabled;
    }

    /**
     * The organization as the login's school setup reads the session (settings.OrganizationSettings):
     * the primary organization, whose secondary organizations are the schools.
     */
    public final long getOrganizationId() {
        return this.primaryOrgId;
    }

    /** The schools (secondary organizations) the session allows, under the school setup's name. */
    public final List getAllowedSchoolIds() {
        // Returns the session's own list object, so callers share it with this snapshot.
        return this.allowedOrgIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        if (!Intrinsics.areEqual(this.authToken, sessionInfo.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sessionInfo.name)) {
            return false;
        }
        if (this.primaryOrgId != sessionInfo.primaryOrgId) {
            return false;
        }
        if (this.isAlertsV2Enabled != sessionInfo.isAlertsV2Enabled) {
            return false;
        }
        if (this.alertsWarningDelay != sessionInfo.alertsWarningDelay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowedOrgIds, sessionInfo.allowedOrgIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowedSectionIds, sessionInfo.allowedSectionIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, sessionInfo.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profiles, sessionInfo.profiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callListsV1, sessionInfo.callListsV1)) {
            return false;
        }
        return this.templatesEnabled == sessionInfo.templatesEnabled;
    }

    public final int hashCode() {
        // Starts the factor-31 chain with authToken's hash times 31 and then adds the name. The
        // next line continues with the primary org id (folded like Long.hashCode), the alerts flag
        // as 1231/1237, the delay, both id lists, user, profiles, call lists and templates flag.
        // This is the same order in which equals compares the fields.
        int nameHash = DataClassHelpers.hashString(this.name, this.authToken.hashCode() * 31, 31);
        long orgId = this.primaryOrgId;
        // Every field that equals compares also feeds this hash, so equal sessions get equal
        // hashes. Adding a field means updating equals, this line and toString together.
        return (this.templatesEnabled ? 1231 : 1237) + DataClassHelpers.hashList(this.callListsV1, DataClassHelpers.hashList(this.profiles, (this.user.hashCode() + DataClassHelpers.hashList(this.allowedSectionIds, DataClassHelpers.hashList(this.allowedOrgIds, (((((nameHash + ((int) (orgId ^ (orgId >>> 32)))) * 31) + (this.isAlertsV2Enabled ? 1231 : 1237)) * 31) + this.alertsWarningDelay) * 31, 31), 31)) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionInfo(authToken=");
        sb.append(this.authToken);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", primaryOrgId=");
        sb.append(this.primaryOrgId);
        sb.append(", isAlertsV2Enabled=");
        sb.append(this.isAlertsV2Enabled);
        sb.append(", alertsWarningDelay=");
        sb.append(this.alertsWarningDelay);
        sb.append(", allowedOrgIds=");
        sb.append(this.allowedOrgIds);
        sb.append(", allowedSectionIds=");
        sb.append(this.allowedSectionIds);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", profiles=");
        sb.append(this.profiles);
        sb.append(", callListsV1=");
        sb.append(this.callListsV1);
        sb.append(", templatesEnabled=");
        return DataClassHelpers.appendAndBuild(sb, this.templatesEnabled, ")");
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public SessionInfo(String authToken, String name, long primaryOrgId, boolean isAlertsV2Enabled, List allowedOrgIds, List allowedSectionIds, int defaultsMask) {
        // Bits 1, 2, 4, 8, 32 and 64 default the token, name, org id (-1), alerts flag and both id
        // lists. The delay, user, profiles, call lists and templates flag take defaults whatever
        // the mask. SessionStore passes 2047, which sets every bit, so its null strings and lists
        // are replaced before the null checks run.
        this((defaultsMask & 1) != 0 ? "" : authToken, (defaultsMask & 2) != 0 ? "" : name, (defaultsMask & 4) != 0 ? -1 : primaryOrgId, (defaultsMask & 8) != 0 ? false : isAlertsV2Enabled, 0, (defaultsMask & 32) != 0 ? EmptyList.INSTANCE : allowedOrgIds, (defaultsMask & 64) != 0 ? EmptyList.INSTANCE : allowedSectionIds, new User(0, null, null, 0, false, null, null, null, 511), EmptyList.INSTANCE, EmptyList.INSTANCE, false);
    }

    /** The account's (district's) organization id, sent with an edited live feed post: the primary organization. */
    public final long getAccountId() {
        return this.primaryOrgId;
    }
}
