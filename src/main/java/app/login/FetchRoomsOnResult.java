/*
 * Extracts the payload of a UiState. invoke builds a copy through create with the state bound,
 * runs invokeSuspend, and returns that copy's getData() result directly instead of Unit.
 */
package app.login;

import app.featureflags.UiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchRoomsOnResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    /**
     * Callers may pass any arity, but create hard-codes 2, so copies always report the
     * two-argument shape that invoke uses.
     */
    public FetchRoomsOnResult(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchRoomsOnResult) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FetchRoomsOnResult fetchRoomsOnResult = new FetchRoomsOnResult(2, continuation);
        fetchRoomsOnResult.state = obj;
        return fetchRoomsOnResult;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Rethrows first if resumed with a failed Result. Otherwise any UiState subtype gives back
        // its data unchanged.
        return ((UiState) this.state).getData();
    }
}
