/*
 * A two-argument suspend lambda that turns a LoginSession into a copy whose profile token carries
 * the captured deviceId as its refresh token. invoke uses create to build a fresh instance bound
 * to the session, then runs invokeSuspend. That method finishes in one step without suspending and
 * returns the rebuilt session.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class DeviceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final String deviceId;

    public DeviceCoroutine(String deviceId, Continuation completion) {
        super(2, completion);
        this.deviceId = deviceId;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        DeviceCoroutine obj = new DeviceCoroutine(deviceId, completion);
        obj.input = it;
        return obj;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        return ((DeviceCoroutine) create((LoginSession) p, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginSession session = (LoginSession) this.input;
        // getSession returns the default UserProfile when none is stored, so a session without a
        // profile still gets a token with this refresh token.
        UserProfile profile = session.getSession();
        AuthTokenBuilder tokenBuilder = (AuthTokenBuilder) profile.getToken().toBuilder();
        tokenBuilder.setRefreshToken(this.deviceId);
        AuthToken updatedToken = (AuthToken) tokenBuilder.build();
        SessionBuilder updatedSession = (SessionBuilder) session.toBuilder();
        UserProfileBuilder updatedProfile = (UserProfileBuilder) profile.toBuilder();
        updatedProfile.setToken(updatedToken);
        // The rebuilt token has to be set on the profile, and the profile on the session, before
        // the change reaches the result; the input session itself is left unchanged.
        updatedSession.setSession((UserProfile) updatedProfile.build());
        return updatedSession.build();
    }
}
