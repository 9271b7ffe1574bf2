/*
 * Suspend guard over a UiState that returns Unit for any state other than ResourceErrorState, and
 * throws a bare Exception for that one.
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

public final class ResourceFlowGuard extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public ResourceFlowGuard(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResourceFlowGuard resourceFlowGuard = new ResourceFlowGuard(2, continuation);
        resourceFlowGuard.L$0 = obj;
        return resourceFlowGuard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResourceFlowGuard resourceFlowGuard = (ResourceFlowGuard) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke ignores what invokeSuspend returns and hands back Unit, so only a thrown
        // exception signals a rejected state.
        resourceFlowGuard.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure result handed to invokeSuspend is rethrown here, before the state in L$0
            // is inspected.
            ResultKt.throwOnFailure(obj);
            if (!((UiState) this.L$0 instanceof ResourceErrorState)) {
                return Unit.INSTANCE;
            }
            throw new Exception();
        } catch (Throwable throwable) {
            // The catch passes every throwable on unchanged through sneakyThrow. Its
            // RuntimeException return type only lets it follow throw, and it never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
