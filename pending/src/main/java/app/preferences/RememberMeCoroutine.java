package app.preferences;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import runtime.ResultKt;

public final class RememberMeCoroutine extends SuspendLambda implements Function2 {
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
        updatedSession.setFingerprint(this.rememberMe);
        return updatedSession.build();
    }
}
