/*
 * A suspend lambda that returns a copy of the incoming LoginSession with its Firebase token
 * replaced by the captured string. invoke builds a fresh instance through create and runs
 * invokeSuspend, which finishes without suspending.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class FirebaseTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final String token;

    public FirebaseTokenCoroutine(String token, Continuation completion) {
        super(2, completion);
        this.token = token;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        FirebaseTokenCoroutine coroutine = new FirebaseTokenCoroutine(token, completion);
        coroutine.input = it;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        return ((FirebaseTokenCoroutine) create((LoginSession) p, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SessionBuilder updatedSession = (SessionBuilder) ((LoginSession) this.input).toBuilder();
        // The setter forwards to LoginSession, which dereferences the value, so a null token
        // throws NullPointerException. All other session fields are copied unchanged.
        updatedSession.setFirebaseToken(this.token);
        return updatedSession.build();
    }
}
