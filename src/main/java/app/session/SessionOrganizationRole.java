/*
 * Value pairing a secondary organization id with the role name the user holds there.
 * SessionStore.selectOrganization finds an entry by secondaryOrgId and reads its role to set the
 * user's role flags.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class SessionOrganizationRole {
    public final String role;
    public final long secondaryOrgId;

    public SessionOrganizationRole(long secondaryOrgId, String role) {
        this.secondaryOrgId = secondaryOrgId;
        this.role = role;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionOrganizationRole)) {
            return false;
        }
        SessionOrganizationRole sessionOrganizationRole = (SessionOrganizationRole) obj;
        if (this.secondaryOrgId != sessionOrganizationRole.secondaryOrgId) {
            return false;
        }
        return Intrinsics.areEqual(this.role, sessionOrganizationRole.role);
    }

    public final int hashCode() {
        long orgId = this.secondaryOrgId;
        // Same scheme as the other ids in this package: the org id is folded to an int as
        // Long.hashCode does, multiplied by 31, and the role's hash is added.
        return this.role.hashCode() + (((int) (orgId ^ (orgId >>> 32))) * 31);
    }

    public final String toString() {
        return StringUtils.finishToString(new StringBuilder("SessionOrganizationRole(secondaryOrgId=").append(this.secondaryOrgId).append(", role="), this.role, ")");
    }
}
