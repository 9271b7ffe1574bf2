package app.preferences;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import runtime.ResultKt;

public final class FirebaseTokenCoroutine extends SuspendLambda implements Function2 {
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
        updatedSession.setFirebaseToken(this.token);
        return updatedSession.build();
    }
}
