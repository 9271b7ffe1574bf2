/*
 * Asks the fragment's BehaviorViewModel to refresh its students. Each run launches
 * RefreshStudentsCoroutine in the view model's scope on its dispatcherIO, then returns Unit
 * without suspending. The refresh therefore lives as long as the view model, not the scope that
 * ran this lambda.
 */
package app.behavior.events;

import kotlin.ResultKt;

import com.branelor.pbis.behavior.ui.BehaviorFragment;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine: launches refresh students in viewModelScope
public final class BehaviorLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BehaviorFragment fragment;

    public BehaviorLoadCoroutine(BehaviorFragment fragment, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance carrying the same fragment.
        return new BehaviorLoadCoroutine(fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        BehaviorLoadCoroutine coroutine = (BehaviorLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend finishes in one step, so invoke can return Unit directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result.
        ResultKt.throwOnFailure(obj);
        int index = BehaviorFragment.DEFAULT_INDEX;
        BehaviorViewModel viewModel = fragment.getBehaviorViewModel();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        kotlinx.coroutines.BuildersKt.launch(viewModelScope, viewModel.dispatcherIO, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshStudentsCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
