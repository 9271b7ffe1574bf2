package app.organization.flow;

import app.featureflags.ResourceErrorState;
import app.featureflags.UiState;

import continuation.SuspendContinuation;
import core.UnitValue;
import coroutines.SuspendLambdaBase;
import functions.TwoArgFunction;
import intrinsics.CoroutineState;
import kotlin.ResultKt;

/**
 * Guard that fails the flow on a resource error and lets every other state through.
 */
public final class ResourceErrorGuard extends SuspendLambdaBase implements TwoArgFunction {
    public Object L$0;

    public ResourceErrorGuard(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        ResourceErrorGuard resourceErrorGuard = new ResourceErrorGuard(2, continuation);
        resourceErrorGuard.L$0 = obj;
        return resourceErrorGuard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResourceErrorGuard resourceErrorGuard = (ResourceErrorGuard) create((UiState) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        resourceErrorGuard.invokeSuspend(unit);
        // The result of the body is dropped. A passing check always yields Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // Only ResourceErrorState is rejected. Loading states and empty success states
            // continue.
            if (!((UiState) this.L$0 instanceof ResourceErrorState)) {
                return UnitValue.INSTANCE;
            }
            // The message is empty, so callers cannot tell this failure apart by its text.
            throw new Exception();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
