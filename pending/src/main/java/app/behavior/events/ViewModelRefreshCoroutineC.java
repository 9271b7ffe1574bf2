package app.behavior.events;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls refresh on the view model once when started and never suspends.
 */
public final class ViewModelRefreshCoroutineC extends coroutine.SuspendLambda2 implements Function2 {
    public final BehaviorViewModel $viewModel;

    public ViewModelRefreshCoroutineC(BehaviorViewModel behaviorViewModel, tc.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = behaviorViewModel;
    }

    @Override
    public final tc.Continuation create(Object obj, tc.Continuation continuation) {
        return new ViewModelRefreshCoroutineC(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance so one launch does not share state with another.
        return ((ViewModelRefreshCoroutineC) create((CoroutineScope) obj, (tc.Continuation) obj2)).invokeSuspend(pc.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        uc.CoroutineSingletons coroutineSingletons = uc.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any work is done.
        ResultKt.throwOnFailure(obj);
        this.$viewModel.refresh();
        return pc.Unit.INSTANCE;
    }
}
