/*
 * Signed-in user: identity, parent organization, permissions, role names and per-organization
 * roles, plus mutable role flags and the selected organization. The constructor applies mask
 * defaults, null-checks the results, then derives the role flags and canPostGlobal.
 * SessionStore.selectOrganization later rewrites those flags and selectedOrgId in place. equals
 * and hashCode include canPostGlobal but not the other role flags or selectedOrgId.
 */
package app.session;

import com.google.crypto.tink.shaded.protobuf.DataClassHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import format.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class User {
    public boolean canPostGlobal;
    public final String email;
    public final boolean globalPostingFlag;
    public final long id;
    public boolean isAdmin;
    public boolean isModeratedUser;
    public boolean isSuperAdmin;
    public boolean isUser;
    public boolean isUserManager;
    public final String name;
    public final long parentOrgId;
    public final Map<String, String> permissions;
    public final List roles;
    /**
     * Starts at -1 and is set by SessionStore.selectOrganization.
     */
    public long selectedOrgId;
    public final List organizationRoles;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public User(long id, String email, String name, long parentOrgId, boolean globalPostingFlag, Map permissions, List roles, ArrayList organizationRoles, int defaultsMask) {
        // Mask bits: 1 id, 2 email, 4 name, 8 parentOrgId, 16 globalPostingFlag, 64 permissions,
        // 128 roles, 256 organizationRoles. Mask 511 gives id -1, empty strings, parent org -1,
        // false, and an empty map and empty lists.
        String emailOrDefault = (defaultsMask & 2) != 0 ? "" : email;
        String nameOrDefault = (defaultsMask & 4) != 0 ? "" : name;
        Map permissionsOrDefault = (defaultsMask & 64) != 0 ? MapsKt.emptyMap() : permissions;
        List rolesOrDefault = (defaultsMask & 128) != 0 ? EmptyList.INSTANCE : roles;
        List organizationRolesOrDefault = (defaultsMask & 256) != 0 ? EmptyList.INSTANCE : organizationRoles;
        // The checks see the values after defaults are applied, so a null argument passes when its
        // default bit is set, as with SessionStore's mask 511.
        Intrinsics.checkNotNullParameter(emailOrDefault, "email");
        Intrinsics.checkNotNullParameter(nameOrDefault, "name");
        Intrinsics.checkNotNullParameter(permissionsOrDefault, "permissions");
        Intrinsics.checkNotNullParameter(rolesOrDefault, "roles");
        Intrinsics.checkNotNullParameter(organizationRolesOrDefault, "organizationRoles");
        this.id = (defaultsMask & 1) != 0 ? -1 : id;
        this.email = emailOrDefault;
        this.name = nameOrDefault;
        this.parentOrgId = (defaultsMask & 8) != 0 ? -1 : parentOrgId;
        this.globalPostingFlag = (defaultsMask & 16) != 0 ? false : globalPostingFlag;
        this.canPostGlobal = false;
        this.permissions = permissionsOrDefault;
        this.roles = rolesOrDefault;
        this.organizationRoles = organizationRolesOrDefault;
        // isUser starts true. When organizationRoles is non-empty, the other flags stay false, so
        // the user counts as a plain User until selectOrganization runs.
        this.isUser = true;
        this.selectedOrgId = -1;
        if (!this.organizationRoles.isEmpty()) {
            // Walks the organization roles up to the selected organization; the match is not used.
            Iterator it = this.organizationRoles.iterator();
            while (it.hasNext() && ((SessionOrganizationRole) it.next()).secondaryOrgId != this.selectedOrgId) {
            }
        } else {
            // Each flag is true when its exact name appears in roles, and several can be true at
            // once; for example, roles ["Admin", "User"] sets both isAdmin and isUser.
            this.isModeratedUser = this.roles.contains("Moderated User");
            this.isUser = this.roles.contains("User");
            this.isUserManager = this.roles.contains("User Manager");
            this.isAdmin = this.roles.contains("Admin");
            this.isSuperAdmin = this.roles.contains("Super Admin");
        }
        // Needs an admin flag, the global posting flag and an admin name in roles. With
        // organization roles present the admin flags are still false here, so this stays false
        // until selectOrganization recomputes it.
        this.canPostGlobal = ((this.isSuperAdmin || this.isAdmin) && this.globalPostingFlag && (this.roles.contains("Super Admin") || this.roles.contains("Admin"))) ? true : false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        if (this.id != user.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, user.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, user.name)) {
            return false;
        }
        if (this.parentOrgId != user.parentOrgId) {
            return false;
        }
        if (this.globalPostingFlag != user.globalPostingFlag) {
            return false;
        }
        if (this.canPostGlobal != user.canPostGlobal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions, user.permissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roles, user.roles)) {
            return false;
        }
        return Intrinsics.areEqual(this.organizationRoles, user.organizationRoles);
    }

    public final int hashCode() {
        long idValue = this.id;
        // Chains fields in the order equals compares them: id (folded like Long.hashCode), email,
        // name, parent org, the two booleans as 1231/1237, permissions, roles, and
        // organizationRoles last.
        int emailHash = DataClassHelpers.hashString(this.email, ((int) (idValue ^ (idValue >>> 32))) * 31, 31);
        int nameHash = DataClassHelpers.hashString(this.name, emailHash, 31);
        long parentOrgIdValue = this.parentOrgId;
        int flagsHash = (((nameHash + ((int) (parentOrgIdValue ^ (parentOrgIdValue >>> 32)))) * 31 + (this.globalPostingFlag ? 1231 : 1237)) * 31 + (this.canPostGlobal ? 1231 : 1237)) * 31;
        int rolesHash = DataClassHelpers.hashList(this.roles, (this.permissions.hashCode() + flagsHash) * 31, 31);
        return this.organizationRoles.hashCode() + rolesHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("User(id=");
        sb.append(this.id);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", parentOrgId=");
        sb.append(this.parentOrgId);
        sb.append(", globalPostingFlag=");
        sb.append(this.globalPostingFlag);
        sb.append(", canPostGlobal=");
        sb.append(this.canPostGlobal);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", roles=");
        sb.append(this.roles);
        sb.append(", organizationRoles=");
        return ToStringHelper.finish(sb, this.organizationRoles, ")");
    }

    /** The user's role in each secondary organization (the live feed create screen lists the schools where it is an admin role). */
    @SuppressWarnings("unchecked")
    public final java.util.List<SessionOrganizationRole> getRolesBySecondaryOrg() {
        // Unchecked cast of the same list object. It assumes every element is a
        // SessionOrganizationRole, as selectOrganization also does when it casts each entry.
        return (java.util.List<SessionOrganizationRole>) this.organizationRoles;
    }
}
