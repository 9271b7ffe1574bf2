/*
 * A suspend lambda that copies the incoming LoginSession and writes the captured expiry long into
 * the profile's DefaultSchool field. create binds a fresh instance to the session and invoke runs
 * it at once. invokeSuspend returns the rebuilt session without suspending.
 */
package app.preferences;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SessionExpiryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final long expiry;

    public SessionExpiryCoroutine(long expiry, Continuation completion) {
        super(2, completion);
        this.expiry = expiry;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        SessionExpiryCoroutine coroutine = new SessionExpiryCoroutine(expiry, completion);
        coroutine.input = it;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        return ((SessionExpiryCoroutine) create((LoginSession) p, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginSession session = (LoginSession) this.input;
        // A session without a stored profile yields the default UserProfile here, so the result
        // holds a new profile with only this field set.
        GeneratedMessageLite profile = session.getSession();
        SessionBuilder sessionBuilder = (SessionBuilder) session.toBuilder();
        UserProfileBuilder profileBuilder = (UserProfileBuilder) profile.toBuilder();
        profileBuilder.setDefaultSchool(this.expiry);
        // Setting the built profile back on the session builder is what carries the change; all
        // other profile and session fields are copied unchanged.
        sessionBuilder.setSession((UserProfile) profileBuilder.build());
        return sessionBuilder.build();
    }
}
