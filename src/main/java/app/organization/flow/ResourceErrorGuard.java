/*
 * Suspend check that lets any UiState pass except ResourceErrorState, for which it throws a plain
 * Exception with no message.
 */
package app.organization.flow;

import app.featureflags.ResourceErrorState;
import app.featureflags.UiState;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ResourceErrorGuard extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public ResourceErrorGuard(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResourceErrorGuard resourceErrorGuard = new ResourceErrorGuard(2, continuation);
        resourceErrorGuard.L$0 = obj;
        return resourceErrorGuard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResourceErrorGuard resourceErrorGuard = (ResourceErrorGuard) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded. A passing state yields Unit, and a failing one
        // propagates as a thrown exception.
        resourceErrorGuard.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            if (!((UiState) this.L$0 instanceof ResourceErrorState)) {
                return Unit.INSTANCE;
            }
            // This throw lands in the catch, which rethrows the same object unchanged. The catch
            // does the same for a failure rethrown by throwOnFailure.
            throw new Exception();
        } catch (Throwable throwable) {
            // sneakyThrow is declared to return RuntimeException only so it can follow throw and
            // the statement type-checks. It never actually returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
