package app.preferences;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import runtime.ResultKt;

public final class DeviceCoroutine extends SuspendLambda implements Function2 {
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
        UserProfile profile = session.getSession();
        AuthTokenBuilder tokenBuilder = (AuthTokenBuilder) profile.getToken().toBuilder();
        tokenBuilder.setRefreshToken(this.deviceId);
        AuthToken updatedToken = (AuthToken) tokenBuilder.build();
        SessionBuilder updatedSession = (SessionBuilder) session.toBuilder();
        UserProfileBuilder updatedProfile = (UserProfileBuilder) profile.toBuilder();
        updatedProfile.setToken(updatedToken);
        updatedSession.setSession((UserProfile) updatedProfile.build());
        return updatedSession.build();
    }
}
