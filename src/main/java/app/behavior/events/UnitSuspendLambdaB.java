/*
 * Coroutine body that refreshes a BehaviorViewModel once and completes without ever suspending.
 */
package app.behavior.events;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UnitSuspendLambdaB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BehaviorViewModel viewModel;

    public UnitSuspendLambdaB(BehaviorViewModel behaviorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = behaviorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh lambda bound to the same view model and to the new continuation.
        return new UnitSuspendLambdaB(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitSuspendLambdaB unitSuspendLambdaB = (UnitSuspendLambdaB) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and returns Unit. That works only because invokeSuspend never
        // returns COROUTINE_SUSPENDED.
        unitSuspendLambdaB.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming value is a failed Result, its exception is rethrown here, so refresh is
        // never called.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
