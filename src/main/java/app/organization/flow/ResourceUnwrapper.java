/*
 * Suspend mapping step that extracts the data carried by a UiState, whatever its subtype.
 */
package app.organization.flow;

import app.featureflags.UiState;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ResourceUnwrapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public ResourceUnwrapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResourceUnwrapper resourceUnwrapper = new ResourceUnwrapper(2, continuation);
        resourceUnwrapper.L$0 = obj;
        return resourceUnwrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the guard steps, invoke returns invokeSuspend's result, so the caller receives
        // the unwrapped data rather than Unit.
        return ((ResourceUnwrapper) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No type check is made, so the data of any state, an error state included, is returned as
        // is.
        return ((UiState) this.L$0).getData();
    }
}
