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
 * Same guard as ResourceErrorGuard: only ResourceErrorState stops the flow.
 */
public final class ResourceFlowGuard extends SuspendLambdaBase implements TwoArgFunction {
    public Object L$0;

    public ResourceFlowGuard(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        ResourceFlowGuard resourceFlowGuard = new ResourceFlowGuard(2, continuation);
        resourceFlowGuard.L$0 = obj;
        return resourceFlowGuard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResourceFlowGuard resourceFlowGuard = (ResourceFlowGuard) create((UiState) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        resourceFlowGuard.invokeSuspend(unit);
        // The body runs for its side effect of throwing. Its return value is replaced by Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            if (!((UiState) this.L$0 instanceof ResourceErrorState)) {
                return UnitValue.INSTANCE;
            }
            // This exception carries no message, unlike the empty-data checks, which do.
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
