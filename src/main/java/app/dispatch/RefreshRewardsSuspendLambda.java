/*
 * A suspend block bound to the editing fragment that starts a FlowStateSyncCoroutine in the
 * fragment's view model scope and returns without waiting for it. create copies the block with a
 * fresh continuation, invoke builds that copy and runs its body, and invokeSuspend does the work.
 * It never suspends, so it always returns Unit.
 */
package app.dispatch;

import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshRewardsSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final EditIncentivesFragment fragment;

    public RefreshRewardsSuspendLambda(EditIncentivesFragment fragment, kotlin.coroutines.Continuation continuation) {
        // Arity 2, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A fresh copy per run, so each run has its own continuation.
        return new RefreshRewardsSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshRewardsSuspendLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work starts.
        kotlin.ResultKt.throwOnFailure(result);
        int i = EditIncentivesFragment.defaultValue;
        EditIncentivesViewModel viewModel = this.fragment.getViewModel();
        // The launch uses the view model's scope, not the caller's, so the sync outlives the
        // calling scope and ends only when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FlowStateSyncCoroutine(viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
