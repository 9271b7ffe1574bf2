/*
 * A suspend block bound to the editing fragment that launches a ToggleStateEmitter with true in
 * the view model scope. It is the counterpart of the false emission ShowMessageSuspendLambda sends
 * after a download result. Like the other fragment blocks, create copies it per run, invoke runs
 * the copy, and invokeSuspend returns Unit without suspending.
 */
package app.dispatch;

import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadIncentivesSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final EditIncentivesFragment fragment;

    public ReloadIncentivesSuspendLambda(EditIncentivesFragment fragment, kotlin.coroutines.Continuation continuation) {
        // Arity 2 for the scope and continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own copy bound to the same fragment.
        return new ReloadIncentivesSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The copy's body runs right away with Unit as its starting result.
        return ((ReloadIncentivesSuspendLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as the result is rethrown before launching.
        kotlin.ResultKt.throwOnFailure(result);
        int i = EditIncentivesFragment.defaultValue;
        EditIncentivesViewModel viewModel = this.fragment.getViewModel();
        // The emitter runs in the view model's scope, so it is not cancelled with the caller's
        // scope; this call returns before it emits.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleStateEmitter(true, viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
