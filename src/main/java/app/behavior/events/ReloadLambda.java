/*
 * Wraps a single reload() of a captured BehaviorViewModel in a suspend lambda body that finishes
 * in one step and returns Unit. invoke() asks create() for a new instance holding the same view
 * model and the caller's continuation, then runs invokeSuspend on it.
 */
package app.behavior.events;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that only calls reload() on the captured view model. Each invoke runs a fresh
 * instance from create().
 */
public final class ReloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BehaviorViewModel $viewModel;

    public ReloadLambda(BehaviorViewModel behaviorViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = behaviorViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadLambda(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws if the result carries a failure, so reload() is skipped then.
        ResultKt.throwOnFailure(result);
        this.$viewModel.reload();
        return Unit.INSTANCE;
    }
}
