package app.organization.flow;

import app.featureflags.UiState;

import continuation.SuspendContinuation;
import core.UnitValue;
import coroutines.SuspendLambdaBase;
import functions.TwoArgFunction;
import intrinsics.CoroutineState;
import kotlin.ResultKt;

/**
 * Replaces each UiState with its data payload.
 */
public final class ResourceUnwrapper extends SuspendLambdaBase implements TwoArgFunction {
    public Object L$0;

    public ResourceUnwrapper(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        ResourceUnwrapper resourceUnwrapper = new ResourceUnwrapper(2, continuation);
        resourceUnwrapper.L$0 = obj;
        return resourceUnwrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the guard classes, this returns the body's result, which is the unwrapped data.
        return ((ResourceUnwrapper) create((UiState) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // There is no state check here, so error and loading states pass their data through as
        // well.
        return ((UiState) this.L$0).getData();
    }
}
