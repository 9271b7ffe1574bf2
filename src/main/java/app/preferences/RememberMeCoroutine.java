/*
 * A suspend lambda that returns a copy of the incoming LoginSession with its fingerprint flag set
 * to the captured boolean. invoke creates a new instance for the session, and invokeSuspend
 * finishes without suspending.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class RememberMeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final boolean rememberMe;

    public RememberMeCoroutine(boolean rememberMe, Continuation completion) {
        super(2, completion);
        this.rememberMe = rememberMe;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        RememberMeCoroutine coroutine = new RememberMeCoroutine(rememberMe, completion);
        coroutine.input = it;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        return ((RememberMeCoroutine) create((LoginSession) p, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SessionBuilder updatedSession = (SessionBuilder) ((LoginSession) this.input).toBuilder();
        // The captured value is written to the fingerprint field. The rememberMe field and all
        // other fields keep the values they had in the input session.
        updatedSession.setFingerprint(this.rememberMe);
        return updatedSession.build();
    }
}
