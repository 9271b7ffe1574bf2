/*
 * Coroutine body that calls refresh once on the captured BehaviorViewModel and completes on the
 * first invokeSuspend call, never suspending.
 */
package app.behavior.events;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ViewModelRefreshCoroutineA extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BehaviorViewModel $viewModel;

    public ViewModelRefreshCoroutineA(BehaviorViewModel behaviorViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = behaviorViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Creates a new instance that keeps the same view model but is tied to the supplied
        // continuation.
        return new ViewModelRefreshCoroutineA(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for every call and starts it with Unit, leaving this object
        // reusable.
        return ((ViewModelRefreshCoroutineA) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so refresh does not run for it.
        ResultKt.throwOnFailure(obj);
        this.$viewModel.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
