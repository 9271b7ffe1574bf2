/*
 * A suspend lambda that writes the captured tags list, converted by AppHelpers.toJson2, into the
 * RoomsFormsFilters field of the incoming session's profile. create binds a new instance holding
 * the same repository and list to the session. invokeSuspend returns the rebuilt LoginSession in
 * one step without suspending.
 */
package app.preferences;

import app.badges.AppHelpers;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.util.List;

public final class ProfileTagsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final UserPreferencesRepository profile;
    public final List tags;

    public ProfileTagsCoroutine(UserPreferencesRepository profile, List tags, Continuation completion) {
        super(2, completion);
        this.profile = profile;
        this.tags = tags;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        ProfileTagsCoroutine coroutine = new ProfileTagsCoroutine(profile, tags, completion);
        coroutine.input = it;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        return ((ProfileTagsCoroutine) create((LoginSession) p, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginSession session = (LoginSession) this.input;
        // getSession returns the default UserProfile when the session has none, so toBuilder
        // always has a profile to copy.
        GeneratedMessageLite currentProfile = session.getSession();
        SessionBuilder builder = (SessionBuilder) session.toBuilder();
        UserProfileBuilder profileBuilder = (UserProfileBuilder) currentProfile.toBuilder();
        this.profile.dataStoreFactory.getClass();
        profileBuilder.setRoomsFormsFilters(AppHelpers.toJson2(this.tags));
        // The built profile must be set on the session builder before the session is built;
        // otherwise the returned session keeps the old filters.
        builder.setSession((UserProfile) profileBuilder.build());
        return builder.build();
    }
}
