package app.login;

import async.ContinuationHandle;
import base.UnitValue;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import app.featureflags.UiState;
import kotlin.ResultKt;

/**
 * Step that yields the data of whatever state it receives, error states included.
 */
public final class PassThroughLambda extends SuspendBlock implements TwoArgFunction {
    public Object value;

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        PassThroughLambda passThroughLambda = new PassThroughLambda(2, completion);
        passThroughLambda.value = value;
        return passThroughLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PassThroughLambda) create((UiState) p1, (ContinuationHandle) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null value here would throw on getData, since create always stores the state it is
        // given.
        return ((UiState) this.value).getData();
    }

    public PassThroughLambda(int arity, ContinuationHandle continuation) {
        super(arity, continuation);
    }
}
