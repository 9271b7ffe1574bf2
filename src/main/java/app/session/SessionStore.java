/*
 * Holds the current session, user, roles, default profile and organization roles as
 * MutableStateFlows, each seeded with an empty default. Each flow is stored under two fields that
 * reference the same object. reset puts fresh defaults back, and setDefaultProfile publishes a
 * profile and passes its id to the preferences repository. selectOrganization changes the current
 * user's role flags in place for a chosen organization.
 */
package app.session;

import app.preferences.PreferencesRepository;
import app.preferences.SetTimestampSuspendKt;
import app.preferences.UserPreferencesRepository;

import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import kotlin.collections.EmptyList;

public final class SessionStore {
    public final MutableStateFlow<Profile> defaultProfile;
    public final MutableStateFlow defaultProfileState;
    public final Provider<PreferencesApi> mediaAuth;
    public final SessionMapper mapper;
    public final MutableStateFlow organizationRolesState;
    public final PreferencesRepository preferences;
    public final MutableStateFlow roles;
    public final MutableStateFlow rolesState;
    public final MutableStateFlow<SessionInfo> sessionInfo;
    public final MutableStateFlow sessionInfoState;
    public final MutableStateFlow<User> user;
    public final MutableStateFlow userState;

    public SessionStore(Provider<PreferencesApi> mediaAuthApi, PreferencesRepository preferences, SessionMapper sessionMapper) {
        Intrinsics.checkNotNullParameter(mediaAuthApi, "mediaAuthAPI");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(sessionMapper, "mapper");
        this.mediaAuth = mediaAuthApi;
        this.preferences = preferences;
        this.mapper = sessionMapper;
        // Mask 2047 sets every default bit, so the nulls and zero passed here become empty
        // strings, org id -1, empty lists and a default User. Likewise, Profile mask 15 below
        // yields Profile(-1, "", "", false).
        MutableStateFlow sessionInfoFlow = FlowExtensions.createStateFlow(new SessionInfo(null, null, 0L, false, null, null, 2047));
        this.sessionInfoState = sessionInfoFlow;
        this.sessionInfo = sessionInfoFlow;
        MutableStateFlow userFlow = FlowExtensions.createStateFlow(new User(0L, null, null, 0, false, null, null, null, 511));
        this.userState = userFlow;
        this.user = userFlow;
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableStateFlow rolesFlow = FlowExtensions.createStateFlow(emptyList);
        this.rolesState = rolesFlow;
        this.roles = rolesFlow;
        MutableStateFlow defaultProfileFlow = FlowExtensions.createStateFlow(new Profile(0L, null, null, 15));
        this.defaultProfileState = defaultProfileFlow;
        this.defaultProfile = defaultProfileFlow;
        this.organizationRolesState = FlowExtensions.createStateFlow(emptyList);
    }

    /**
     * Builds new default instances rather than reusing earlier ones, because User and Profile have
     * mutable fields. A MutableStateFlow ignores a value equal to its current one, so resetting a
     * store that is already empty emits nothing.
     */
    public final void reset() {
        this.sessionInfoState.setValue(new SessionInfo(null, null, 0L, false, null, null, 2047));
        this.userState.setValue(new User(0L, null, null, 0, false, null, null, null, 511));
        EmptyList emptyList = EmptyList.INSTANCE;
        this.rolesState.setValue(emptyList);
        this.defaultProfileState.setValue(new Profile(0L, null, null, 15));
        this.organizationRolesState.setValue(emptyList);
    }

    public final void setDefaultProfile(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "newDefaultProfile");
        // The flow is updated before the repository call, so observers see the new profile even if
        // the call that follows fails.
        this.defaultProfileState.setValue(profile);
        PreferencesRepository preferencesRepository = this.preferences;
        long profileId = profile.id;
        // Requires the injected repository to be a UserPreferencesRepository. Any other
        // implementation throws ClassCastException here, after the flow has already changed.
        UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) preferencesRepository;
        userPreferencesRepository.getClass();
        SetTimestampSuspendKt.setTimestampSuspend(userPreferencesRepository, profileId);
    }

    public final void selectOrganization(long newOrgId) {
        // Mutates the User already held in the flow and never sets a new value, so collectors get
        // no emission. Readers must re-read the value to see the change.
        User user = (User) this.userState.getValue();
        user.selectedOrgId = newOrgId;
        // With no organization roles, only selectedOrgId changes and the role flags keep their
        // constructor values.
        if (!user.organizationRoles.isEmpty()) {
            Iterator it = user.organizationRoles.iterator();
            Object match = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object candidate = it.next();
                if (((SessionOrganizationRole) candidate).secondaryOrgId == user.selectedOrgId) {
                    match = candidate;
                    break;
                }
            }
            SessionOrganizationRole sessionOrganizationRole = (SessionOrganizationRole) match;
            // An org id missing from organizationRoles throws here, after selectedOrgId has
            // already been set to it.
            if (sessionOrganizationRole == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            String role = sessionOrganizationRole.role;
            // contentEquals needs an exact, case-sensitive match, and all five flags are
            // reassigned, so at most one ends up true.
            user.isModeratedUser = role.contentEquals("Moderated User");
            user.isUser = role.contentEquals("User");
            user.isUserManager = role.contentEquals("User Manager");
            user.isAdmin = role.contentEquals("Admin");
            boolean superAdmin = role.contentEquals("Super Admin");
            user.isSuperAdmin = superAdmin;
            // Example: role "Admin", globalPostingFlag true and "Admin" in roles gives true. The
            // same setup with an empty roles list gives false.
            user.canPostGlobal = (superAdmin || user.isAdmin) && user.globalPostingFlag && (user.roles.contains("Super Admin") || user.roles.contains("Admin"));
        }
    }
}
