/*
 * A suspend lambda that copies the incoming LoginSession and writes the captured lastSeen long
 * into the profile's MediaDefaultProfileId field. invoke creates a new instance bound to the
 * session, and invokeSuspend completes in one pass and returns the rebuilt session.
 */
package app.preferences;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LastSeenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final long lastSeen;

    public LastSeenCoroutine(long lastSeen, Continuation completion) {
        super(2, completion);
        this.lastSeen = lastSeen;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        LastSeenCoroutine coroutine = new LastSeenCoroutine(lastSeen, completion);
        coroutine.input = it;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        return ((LastSeenCoroutine) create((LoginSession) p, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginSession session = (LoginSession) this.input;
        // getSession falls back to UserProfile's default instance, so a session with no stored
        // profile yields a new profile that holds only this value.
        GeneratedMessageLite profile = session.getSession();
        SessionBuilder sessionBuilder = (SessionBuilder) session.toBuilder();
        UserProfileBuilder profileBuilder = (UserProfileBuilder) profile.toBuilder();
        profileBuilder.setMediaDefaultProfileId(this.lastSeen);
        // The built profile must be set back on the session builder, because the profile builder
        // changes only its own copy, not the session.
        sessionBuilder.setSession((UserProfile) profileBuilder.build());
        return sessionBuilder.build();
    }
}
