/*
 * A suspend lambda that stores the captured timestamp and deviceId in the CurrentSection and
 * CurrentSectionUrn fields of the incoming session's profile. It does so only when the timestamp
 * differs from the stored section and runtime.Intrinsics.isValidLong accepts it. create binds a
 * new instance to the session, and invokeSuspend returns without suspending.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Intrinsics;
import kotlin.ResultKt;

public final class SessionRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final String deviceId;
    public final long timestamp;

    /**
     * The constructor takes timestamp before deviceId, and create passes them in that order.
     */
    public SessionRefreshCoroutine(long timestamp, String deviceId, Continuation completion) {
        super(2, completion);
        this.timestamp = timestamp;
        this.deviceId = deviceId;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        SessionRefreshCoroutine coroutine = new SessionRefreshCoroutine(timestamp, deviceId, completion);
        coroutine.input = it;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        return ((SessionRefreshCoroutine) create((LoginSession) p, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginSession session = (LoginSession) this.input;
        // Only rewrite the session when the section actually changes
        if (session.getSession().getCurrentSection() != this.timestamp && Intrinsics.isValidLong(Long.valueOf(this.timestamp))) {
            // For example, a stored section of 5 with a timestamp of 5 skips the rewrite, while a
            // timestamp of 7 rewrites both fields if isValidLong accepts 7.
            SessionBuilder updatedSession = (SessionBuilder) session.toBuilder();
            UserProfileBuilder updatedProfile = (UserProfileBuilder) session.getSession().toBuilder();
            updatedProfile.setCurrentSection(this.timestamp);
            updatedProfile.setCurrentSectionUrn(this.deviceId);
            updatedSession.setSession((UserProfile) updatedProfile.build());
            session = (LoginSession) updatedSession.build();
        }
        // When nothing changed, the input session object itself is returned.
        return session;
    }
}
