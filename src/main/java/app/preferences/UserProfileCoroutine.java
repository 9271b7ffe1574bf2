/*
 * A suspend lambda that fills the incoming session's profile from a captured full name, tag and
 * role lists, three longs and a verified flag. invokeSuspend splits fullName on spaces: the first
 * part becomes the first name, and the last part that differs from it becomes the last name. The
 * tags and roles pass through AppHelpers.toJson2 into MediaProfiles and MediaRoles. create copies
 * every captured value into a new instance bound to the session, and nothing suspends.
 */
package app.preferences;

import app.badges.AppHelpers;
import kotlin.collections.CollectionsKt;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import text.StringUtils;

import java.util.List;

public final class UserProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final UserPreferencesRepository profile;
    public final String fullName;
    public final List tags;
    public final long userId;
    public final long createdAt;
    public final List roles;
    public final long lastLogin;
    public final boolean verified;

    /**
     * The parameter order is not the field order: the three longs come first and verified comes
     * after the continuation. create keeps this order.
     */
    public UserProfileCoroutine(long userId, long createdAt, long lastLogin, UserPreferencesRepository profile, String fullName, List tags, List roles, Continuation completion, boolean verified) {
        super(2, completion);
        this.fullName = fullName;
        this.profile = profile;
        this.tags = tags;
        this.userId = userId;
        this.createdAt = createdAt;
        this.roles = roles;
        this.lastLogin = lastLogin;
        this.verified = verified;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        long lastLogin = this.lastLogin;
        boolean verified = this.verified;
        UserProfileCoroutine coroutine = new UserProfileCoroutine(this.userId, this.createdAt, lastLogin, this.profile, this.fullName, this.tags, this.roles, completion, verified);
        coroutine.input = it;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        return ((UserProfileCoroutine) create((LoginSession) p, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object candidate;
        String mediaProfiles;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginSession session = (LoginSession) this.input;
        GeneratedMessageLite currentProfile = session.getSession();
        // If the split yields no parts, firstOrNull gives null and the first name becomes the
        // empty string.
        String firstName = (String) CollectionsKt.firstOrNull(StringUtils.split(this.fullName, new String[]{" "}));
        if (firstName == null) {
            firstName = "";
        }
        // Last name is the last word that differs from the first name
        List parts = StringUtils.split(this.fullName, new String[]{" "});
        int size = parts.size();
        while (true) {
            // The scan runs from the last part back toward index 0 and stops at the first part
            // that is not equal to firstName.
            size--;
            if (size < 0) {
                candidate = null;
                break;
            }
            candidate = parts.get(size);
            if (!Intrinsics.areEqual((String) candidate, firstName)) {
                break;
            }
        }
        String lastName = (String) candidate;
        // If the parts are [Ana, Maria, Ana], the scan skips the trailing Ana and picks Maria. For
        // [Ana], every part equals the first name, so the scan ends with null and the last name is
        // empty.
        if (lastName == null) {
            lastName = "";
        }
        UserPreferencesRepository userPreferencesRepository = this.profile;
        userPreferencesRepository.dataStoreFactory.getClass();
        mediaProfiles = AppHelpers.toJson2(this.tags);
        SessionBuilder sessionBuilder = (SessionBuilder) session.toBuilder();
        UserProfileBuilder profileBuilder = (UserProfileBuilder) currentProfile.toBuilder();
        // userId goes to MediaId and createdAt to ParentOrgId; profile fields not set here keep
        // their stored values.
        profileBuilder.setMediaId(this.userId);
        profileBuilder.setParentOrgId(this.createdAt);
        userPreferencesRepository.dataStoreFactory.getClass();
        profileBuilder.setMediaRoles(AppHelpers.toJson2(this.roles));
        profileBuilder.setFirstName(firstName);
        profileBuilder.setLastName(lastName);
        profileBuilder.setMediaProfiles(mediaProfiles);
        // lastLogin is written to the same MediaDefaultProfileId field that LastSeenCoroutine
        // sets, so whichever of the two updates runs later decides the stored value.
        profileBuilder.setMediaDefaultProfileId(this.lastLogin);
        profileBuilder.setGlobalPostingEnabled(this.verified);
        sessionBuilder.setSession((UserProfile) profileBuilder.build());
        return sessionBuilder.build();
    }
}
