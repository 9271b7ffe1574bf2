/*
 * Suspend lambda that maps a UiState to the data it carries. create stores the state in value on a
 * new instance of arity 2, and invokeSuspend returns state.getData() without suspending.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.featureflags.UiState;
import kotlin.ResultKt;

public final class PassThroughLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PassThroughLambda passThroughLambda = new PassThroughLambda(2, completion);
        passThroughLambda.value = value;
        return passThroughLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PassThroughLambda) create((UiState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Null data is returned as is; value must be the UiState stored by create.
        return ((UiState) this.value).getData();
    }

    public PassThroughLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
