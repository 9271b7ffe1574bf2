/*
 * Maps a UiState to its payload. create binds the state to a fresh copy, and invokeSuspend returns
 * that state's getData(). Unlike the blocks that return Unit, invoke hands the payload back to its
 * caller.
 */
package app.login;

import app.featureflags.UiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    /**
     * The arity goes straight to SuspendLambda; copies made by create always use 2, matching
     * invoke's state and continuation arguments.
     */
    public FetchResult(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchResult) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FetchResult fetchResult = new FetchResult(2, continuation);
        fetchResult.state = obj;
        return fetchResult;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // There is no check on the state's type, so error and success states alike yield whatever
        // getData() holds, including null.
        return ((UiState) this.state).getData();
    }
}
